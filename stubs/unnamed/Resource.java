// Stand-in for one resource read from a pack: its pack, content stream, name and metadata sections.
package unnamed;

import java.io.InputStream;

public interface Resource {
    PackType getType();

    InputStream getInputStream();

    boolean hasMetadata();

    MetaSection loadResource(String sectionName);

    String getName();
}
