// Stand-in for the game's block-data overrides: values put in by position; a position with none keeps its value.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ChunkCompat {
    private static final Map<BlockPosition, Integer> overrides = new HashMap<BlockPosition, Integer>();

    private ChunkCompat() {
    }

    /** The value put in for the position, or the given value when there is none. */
    public static int applyOverride(BlockPosition pos, int value) {
        Integer override = overrides.get(pos);
        return override == null ? value : override;
    }
}
