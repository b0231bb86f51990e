/*
 * Maps string ids to ResourceEntry objects. An index can be built from a collection of entries, by
 * merging other indexes, or by parsing JSON through a Gson instance with custom adapters. Lookups
 * throw on a missing id, and equality depends only on the map contents.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResourceIndex extends Context {
    /**
     * Both ResourceIndex and ResourceMeta are read through registered custom adapters rather than
     * default reflection.
     */
    static final Gson gson = (new GsonBuilder()).registerTypeAdapter(ResourceIndex.class, new ResourceIndexAdapter()).registerTypeAdapter(ResourceMeta.class, new ResourceMetaAdapter()).create();
    private final Map entries = Maps.newHashMap();
    private static final String classTag = "CL_00002498";

    public static ResourceIndex load(Reader jsonReader) {
        return (ResourceIndex)gson.fromJson(jsonReader, ResourceIndex.class);
    }

    /**
     * If ids repeat, the last entry iterated replaces earlier ones.
     */
    public ResourceIndex(Collection entries) {
        Iterator iter = entries.iterator();

        while(iter.hasNext()) {
            ResourceEntry entry = (ResourceEntry)iter.next();
            this.entries.put(entry.id, entry);
        }

    }

    /**
     * An argument typed as a List binds here rather than to the Collection constructor, so its
     * elements must be ResourceIndex instances. A later index overrides earlier ones for the same
     * id.
     */
    public ResourceIndex(List indexes) {
        Iterator iter = indexes.iterator();

        while(iter.hasNext()) {
            ResourceIndex index = (ResourceIndex)iter.next();
            this.entries.putAll(index.entries);
        }

    }

    public ResourceEntry getEntry(String id) {
        ResourceEntry entry = (ResourceEntry)this.entries.get(id);
        if (entry == null) {
            // An unknown id raises ContextException carrying this index instead of returning null.
            throw new ContextException(this);
        } else {
            return entry;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResourceIndex)) {
            return false;
        } else {
            ResourceIndex index = (ResourceIndex)other;
            return this.entries.equals(index.entries);
        }
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }
}
