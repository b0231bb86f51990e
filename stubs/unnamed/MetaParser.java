// Stand-in for what turns a named section of a resource's metadata JSON into a section object.
package unnamed;

import com.google.gson.JsonObject;

public interface MetaParser {
    MetaSection parse(String sectionName, JsonObject meta);
}
