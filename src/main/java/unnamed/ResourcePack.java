/*
 * A read interface for a resource source: stream and existence lookup by location, a domain set, a
 * metadata section, a pack image and a name.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Set;

public interface ResourcePack {
   InputStream getInputStream(ResourceLocation location);

   boolean resourceExists(ResourceLocation location);

   Set getResourceDomains();

   OptionsHolder getPackMetadata(MetadataSerializer serializer, String sectionName);

   BufferedImage getPackImage();

   String getPackName();
}
