/*
 * Keeps a set of strings that can be loaded from and written back to a JSON array. ForwardingSet
 * sends every set operation through delegate() to the private HashSet, so deserialize adds into
 * the same storage that serialize later walks.
 */
package unnamed;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.Set;

public class JsonStringSet extends ForwardingSet implements JsonSerializable
{
    private final Set strings = Sets.newHashSet();
    private static final String __OBFID = "CL_00001482";

    @Override
    public void deserialize(JsonElement element)
    {
        // Input that is not an array is ignored. Existing entries are not cleared, so repeated
        // calls merge into the set, and duplicate strings collapse to one entry.
        if (element.isJsonArray())
        {
            Iterator iterator = element.getAsJsonArray().iterator();

            while (iterator.hasNext())
            {
                JsonElement entry = (JsonElement)iterator.next();
                this.add(entry.getAsString());
            }
        }
    }

    @Override
    public JsonElement serialize()
    {
        JsonArray array = new JsonArray();
        // The array follows HashSet iteration order, which is not fixed. The String cast assumes
        // only strings were ever added to the set.
        Iterator iterator = this.iterator();

        while (iterator.hasNext())
        {
            String value = (String)iterator.next();
            array.add(new JsonPrimitive(value));
        }

        return array;
    }

    @Override
    protected Set delegate()
    {
        return this.strings;
    }
}
