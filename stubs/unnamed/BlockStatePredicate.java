// Stand-in for the game's test on block states: a state matches when it is of the given block and
// each property added with where() has a value its predicate accepts.
package unnamed;

import com.google.common.base.Predicate;

import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

public class BlockStatePredicate implements Predicate {
    private final Block2 block;
    private final Map propertyTests = new LinkedHashMap();

    private BlockStatePredicate(Block2 block) {
        this.block = block;
    }

    public static BlockStatePredicate forBlock(Block2 block) {
        return new BlockStatePredicate(block);
    }

    public BlockStatePredicate where(Object property, Predicate test) {
        this.propertyTests.put(property, test);
        return this;
    }

    public boolean matches(BlockState state) {
        if (state == null || state.getBlock() != this.block) {
            return false;
        }
        for (Iterator it = this.propertyTests.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = state.getValue(entry.getKey());
            if (!((Predicate) entry.getValue()).apply(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean apply(Object state) {
        return state instanceof BlockState && matches((BlockState) state);
    }
}
