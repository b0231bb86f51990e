/*
 * Mutable holder for generation options: a list of entries that callers fill through the returned
 * list itself, a replaceExisting flag that starts false, and a Fallback that stays null until it
 * is set.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class GenerationSettings {
    private final List entries = Lists.newArrayList();
    private boolean replaceExisting;
    private Fallback fallback;
    private static final String registryKey = "CL_00001121";

    public List getEntries() {
        return this.entries;
    }

    public boolean isReplaceExisting() {
        return this.replaceExisting;
    }

    public void setReplaceExisting(boolean replace) {
        this.replaceExisting = replace;
    }

    public Fallback getFallback() {
        return this.fallback;
    }

    public void setFallback(Fallback fallback) {
        this.fallback = fallback;
    }
}
