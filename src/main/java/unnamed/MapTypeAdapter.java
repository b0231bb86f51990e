/*
 * Gson adapter that turns an object into a JSON string and back. write emits the string produced
 * by the key converter, and read looks that string up in the supplied map, so the converter's
 * output and the map's keys must match for a value to survive a round trip.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
class MapTypeAdapter extends TypeAdapter
{
    private static final String classId = "CL_00001495";
    final HashMap map;
    final KeyConverter keyConverter;

    MapTypeAdapter(KeyConverter converter, HashMap values)
    {
        keyConverter = converter;
        map = values;
    }

    public void write(JsonWriter writer, Object value) throws IOException
    {
        if (value == null)
        {
            writer.nullValue();
        }
        else
        {
            writer.value(keyConverter.convert(value));
        }
    }

    public Object read(JsonReader reader) throws IOException
    {
        // A JSON null becomes a Java null without consulting the converter or the map, mirroring
        // write's handling of a null value.
        if (reader.peek() == JsonToken.NULL)
        {
            reader.nextNull();
            return null;
        }
        else
        {
            String key = reader.nextString();
            // A string with no matching key yields null from HashMap.get rather than an exception.
            return map.get(key);
        }
    }
}
