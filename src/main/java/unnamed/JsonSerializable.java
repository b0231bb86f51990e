/*
 * Contract for objects that save and restore their state as a Gson JsonElement.
 */
package unnamed;

import com.google.gson.JsonElement;

public interface JsonSerializable
{
    void deserialize(JsonElement json);

    JsonElement serialize();
}
