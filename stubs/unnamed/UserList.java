// Stand-in for a user list kept in a JSON file: a JSON file map whose keys come from keyOf.
package unnamed;

import java.io.File;
import java.util.Map;

public class UserList extends JsonFileMap {
    public UserList(File file) {
        super(file);
    }

    /** The entries by key, as a plain map. */
    @Override
    public Map getValues() {
        return super.getValues();
    }

    @Override
    protected String getKeyForValue(Object value) {
        return keyOf(value);
    }

    protected String keyOf(Object value) {
        return String.valueOf(value);
    }
}
