// Stand-in for the game's block state: keeps its block and the value of each of its properties.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BlockState implements ItemInstance, TileEntityType {
    // The two states a caller compares a block's default state
    // against are the default states of the two blocks a tree may replace (air and leaves, as the
    // generators' isReplaceable), set by Blocks once those blocks are made.
    public static BlockState STATE_A;
    public static BlockState STATE_B;

    private final Block2 block;
    private final Map<Object, Comparable> properties;

    public BlockState(Block2 block) {
        this(block, new LinkedHashMap<Object, Comparable>());
    }

    public BlockState(Block2 block, Map<Object, Comparable> properties) {
        this.block = block;
        this.properties = properties;
    }

    /** The block this is a state of, typed as the caller needs it. */
    public <T extends Block2> T getBlock() { return (T) block; }

    public BlockProperties getMaterial() { return block.getMaterial(); }
    public <T extends Block2> T getBlockType() { return (T) block; }
    /** This state, typed as the caller needs it. */
    public <T> T getBlockState() { return (T) this; }

    public Map<Object, Comparable> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    /** The value this state holds for the property, or null when it has none. */
    public <T extends Comparable> T getValue(Object property) {
        return (T) properties.get(property);
    }

    public <T extends Comparable> T get(Object property) {
        return getValue(property);
    }

    public Comparable getProperty(Object property) {
        return properties.get(property);
    }

    /**
     * A new state like this one with the property set to the value. States made here are IBlockStates, so the result
     * can be taken as either name.
     */
    public <T extends BlockState> T withProperty(Object property, Comparable value) {
        Map<Object, Comparable> copy = new LinkedHashMap<Object, Comparable>(properties);
        // A face given under its second name (Facing, as the bed's and the stem's code give it) is
        // kept as the Direction of that name, the one their readers cast to.
        if (value instanceof Facing) value = Direction.valueOf(((Facing) value).name());
        // ... and a slab half given as a SlabHalf (the desert well's) as the SlabType the slab reads.
        if (value instanceof SlabHalf) value = SlabType.valueOf(((SlabHalf) value).name());
        copy.put(property, value);
        return (T) new IBlockState(block, copy);
    }

    /** A new state with the property moved to its next allowed value, wrapping to the first. */
    public <T extends BlockState> T cycleProperty(Object property) {
        Comparable current = properties.get(property);
        if (property instanceof Property2) {
            Collection allowed = ((Property2) property).getAllowedValues();
            Iterator it = allowed.iterator();
            while (it.hasNext()) {
                if (it.next().equals(current)) {
                    return withProperty(property, (Comparable) (it.hasNext() ? it.next() : allowed.iterator().next()));
                }
            }
            if (!allowed.isEmpty()) return withProperty(property, (Comparable) allowed.iterator().next());
        }
        return (T) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockState)) return false;
        BlockState other = (BlockState) o;
        return block == other.block && properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block) * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        return block + "[" + com.google.common.base.Joiner.on(',').join(com.google.common.collect.Iterables.transform(properties.entrySet(), new EntryToStringFunction())) + "]";
    }
}
