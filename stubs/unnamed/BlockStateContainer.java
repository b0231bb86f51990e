// Stand-in for the game's list of a block's state properties: keeps the block, its properties (in name order, by the
// first-commit NameComparator) and the base state (each property at its first allowed value).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BlockStateContainer implements NameHolder {
    private final Block2 block;
    private final List properties;
    private final BlockState baseState;

    public BlockStateContainer(Block2 block, Object... properties) {
        this.block = block;
        properties = properties.clone();
        Arrays.sort(properties, new NameComparator(this));
        this.properties = Collections.unmodifiableList(new ArrayList(Arrays.asList(properties)));
        Map<Object, Comparable> values = new LinkedHashMap<Object, Comparable>();
        for (Object p : properties) {
            Comparable first = null;
            if (p instanceof Property2) {
                Collection allowed = ((Property2) p).getAllowedValues();
                if (!allowed.isEmpty()) first = (Comparable) allowed.iterator().next();
            }
            values.put(p, first);
        }
        this.baseState = new IBlockState(block, values);
    }

    public <T extends BlockState> T getBaseState() { return (T) baseState; }
    public <T extends BlockState> T getBase() { return (T) baseState; }

    public <T extends BlockState> T getDefaultState() { return (T) baseState; }

    /** Every combination of the properties' allowed values, as states. */
    public List getValidStates() {
        List<BlockState> states = new ArrayList<BlockState>();
        states.add(baseState);
        for (Object p : properties) {
            if (!(p instanceof Property2)) continue;
            List<BlockState> next = new ArrayList<BlockState>();
            for (BlockState s : states) {
                for (Object v : ((Property2) p).getAllowedValues()) {
                    next.add(s.withProperty(p, (Comparable) v));
                }
            }
            if (!next.isEmpty()) states = next;
        }
        return states;
    }
}
