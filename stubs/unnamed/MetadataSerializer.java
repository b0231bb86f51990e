// Stand-in for the metadata section reader. It knows no section kinds here, so every section
// parses to null.
package unnamed;

import com.google.gson.JsonObject;

public class MetadataSerializer implements MetaParser {
    @Override
    public MetaSection parse(String sectionName, JsonObject meta) {
        return null;
    }
}
