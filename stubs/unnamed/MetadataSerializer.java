// Stand-in for the metadata section reader. It knows one section kind here, a pack's "pack" section (its
// description, as text); every other section parses to null.
package unnamed;

import com.google.gson.JsonObject;

public class MetadataSerializer implements MetaParser {
    @Override
    public MetaSection parse(String sectionName, JsonObject meta) {
        // A pack's description is read, so a listed pack shows it.
        return "pack".equals(sectionName) && meta.has("pack") && meta.getAsJsonObject("pack").has("description")
                ? new PackMetadata(new ChatComponentText(meta.getAsJsonObject("pack").get("description").getAsString())) : null;
    }
}
