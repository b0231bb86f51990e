// Stand-in for the game's lookups by block: the kind (BlockType) registered for the block at a position (EMPTY when
// none), an optional scorer set by callers, and the block of an item.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class BlockLookup {
    /** Scores a kind at a position. */
    public interface BlockScorer {
        int scoreBlock(BlockType type, BlockPosition pos);
    }

    /** The scorer used for EMPTY kinds; none until set. */
    public static BlockScorer scorer;

    private static final Map<Block2, BlockType> types = new HashMap<Block2, BlockType>();

    private BlockLookup() {
    }

    public static BlockType getBlockAt(WorldAccessor world, BlockPosition pos) {
        BlockState state = world.getBlockState(pos);
        BlockType type = state == null ? null : types.get(state.getBlock());
        return type == null ? BlockType.EMPTY : type;
    }

    public static Block2 getBlockFromItem(Item item) {
        return Block2.getBlockFromItem(item);
    }
}
