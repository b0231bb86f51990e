package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.apache.commons.io.IOUtils;

/**
 * A pack entry with a content stream and an optional metadata stream. The metadata JSON is read
 * lazily, at most once.
 */
public class PackResource implements Resource
{
    private final Map cache = Maps.newHashMap();
    private final String name;
    private final PackType packType;
    private final InputStream inputStream;
    private final InputStream metaStream;
    private final MetaParser parser;
    private boolean metaLoaded;
    private JsonObject meta;
    private static final String __OBFID = "CL_00001093";

    public PackResource(String name, PackType packType, InputStream inputStream, InputStream metaStream, MetaParser parser)
    {
        this.name = name;
        this.packType = packType;
        this.inputStream = inputStream;
        this.metaStream = metaStream;
        this.parser = parser;
    }

    @Override
    public PackType getType()
    {
        return this.packType;
    }

    @Override
    public InputStream getInputStream()
    {
        return this.inputStream;
    }

    @Override
    public boolean hasMetadata()
    {
        return this.metaStream != null;
    }

    /**
     * Returns null when there is no metadata stream. Otherwise it returns the named section, from
     * the cache or freshly parsed.
     */
    @Override
    public MetaSection loadResource(String sectionName)
    {
        if (!this.hasMetadata())
        {
            return null;
        }
        else
        {
            // metaLoaded is set before parsing, so a failed parse is never retried. meta then
            // stays null, and later calls pass null to the parser.
            if (this.meta == null && !this.metaLoaded)
            {
                this.metaLoaded = true;
                BufferedReader reader = null;

                try
                {
                    reader = new BufferedReader(new InputStreamReader(this.metaStream));
                    this.meta = new JsonParser().parse(reader).getAsJsonObject();
                }
                finally
                {
                    // The reader, and with it the metadata stream, is closed even if parsing
                    // throws. Any parse exception still reaches the caller.
                    IOUtils.closeQuietly(reader);
                }
            }

            // A cached section is reused. Otherwise the parser builds it from the parsed JSON.
            MetaSection section = (MetaSection)this.cache.get(sectionName);

            if (section == null)
            {
                section = this.parser.parse(sectionName, this.meta);
            }

            return section;
        }
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    /**
     * Equality uses only pack type and name, with null equal to null. The streams and parser are
     * ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else if (!(obj instanceof PackResource))
        {
            return false;
        }
        else
        {
            PackResource packResource = (PackResource)obj;

            if (this.packType != null)
            {
                if (!this.packType.equals(packResource.packType))
                {
                    return false;
                }
            }
            else if (packResource.packType != null)
            {
                return false;
            }

            if (this.name != null)
            {
                if (!this.name.equals(packResource.name))
                {
                    return false;
                }
            }
            else if (packResource.name != null)
            {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields as equals, so equal resources hash alike.
        int i = this.name != null ? this.name.hashCode() : 0;
        i = 31 * i + (this.packType != null ? this.packType.hashCode() : 0);
        return i;
    }
}
