// Stand-in for a found match of a block pattern: keeps the corner position, the forwards and up directions and the
// cache of blocks it was checked against.
package unnamed;

import com.google.common.cache.LoadingCache;

public class PatternMatch {
    private final BlockPos pos;
    private final Direction forwards;
    private final Direction up;
    private final LoadingCache cache;

    public PatternMatch(BlockPos pos, Direction forwards, Direction up, LoadingCache cache) {
        this.pos = pos;
        this.forwards = forwards;
        this.up = up;
        this.cache = cache;
    }
}
