// Stand-in for an entry of a user list file: a JSON file map entry that keeps its value and writes
// nothing of its own to JSON.
package unnamed;

import com.google.gson.JsonObject;

public class UserListEntry extends JsonEntry {
    public UserListEntry(Object value) {
        super(value);
    }

    public UserListEntry(Object value, JsonObject json) {
        super(value);
    }

    protected void writeToJson(JsonObject data) {
    }
}
