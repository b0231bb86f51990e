// Stand-in for the game's block-state matcher: matches states of one block whose listed properties pass their tests.
package unnamed;

import com.google.common.base.Predicate;

import java.util.HashMap;
import java.util.Map;

public class BlockPredicates implements Predicate {
    private final Block2 block;
    private final Map<Object, Predicate> tests = new HashMap<Object, Predicate>();

    private BlockPredicates(Block2 block) {
        this.block = block;
    }

    public static BlockPredicates forProperty(Block2 block) {
        return new BlockPredicates(block);
    }

    /**
     * Any property is accepted here, whereas the game's matcher throws when the block's states do
     * not have the property.
     */
    public BlockPredicates and(Object property, Predicate test) {
        tests.put(property, test);
        return this;
    }

    @Override
    public boolean apply(Object object) {
        if (!(object instanceof BlockState)) {
            return false;
        }
        BlockState state = (BlockState) object;
        if (state.getBlock() != block) {
            return false;
        }
        for (Map.Entry<Object, Predicate> e : tests.entrySet()) {
            if (!e.getValue().apply(state.getValue(e.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
