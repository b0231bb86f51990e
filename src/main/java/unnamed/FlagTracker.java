/*
 * Tracks per-RenderLayer flags in two boolean arrays indexed by ordinal, alongside a list of added
 * items, a replaceable FlagResolver for direction-pair checks, and an owner reference. The fresh
 * flag starts true and becomes false on the first trigger. Nothing here ever clears a flag once it
 * is set.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class FlagTracker {

    /**
     * Shared instance of the NullCollisionHandler subclass.
     */
    public static final FlagTracker EMPTY = new NullCollisionHandler();
    /**
     * Both arrays are sized from RenderLayer.values(), so every ordinal has a slot.
     */
    private final boolean[] triggered = new boolean[RenderLayer.values().length];
    private final boolean[] completed = new boolean[RenderLayer.values().length];
    private boolean fresh = true;
    private final List items = Lists.newArrayList();
    private FlagResolver resolver = new FlagResolver();
    private TrackerOwner owner;
    private static final String CLASS_ID = "CL_00002456";

    public boolean isFresh() {
        return this.fresh;
    }

    /**
     * isPending reads the inverse of triggered, so a layer stays pending until it is triggered.
     * Completed flags are set separately.
     */
    protected void trigger(RenderLayer flag) {
        this.fresh = false;
        this.triggered[flag.ordinal()] = true;
    }

    public boolean isPending(RenderLayer flag) {
        return !this.triggered[flag.ordinal()];
    }

    public void complete(RenderLayer flag) {
        this.completed[flag.ordinal()] = true;
    }

    public boolean isCompleted(RenderLayer flag) {
        return this.completed[flag.ordinal()];
    }

    public List getItems() {
        // Returns the backing list itself, so callers' changes affect this tracker.
        return this.items;
    }

    public void addItem(TrackedItem item) {
        this.items.add(item);
    }

    public boolean isAllowed(Direction first, Direction second) {
        return this.resolver.check(first, second);
    }

    public void setResolver(FlagResolver resolver) {
        this.resolver = resolver;
    }

    public TrackerOwner getOwner() {
        return this.owner;
    }

    public void setOwner(TrackerOwner owner) {
        this.owner = owner;
    }
}
