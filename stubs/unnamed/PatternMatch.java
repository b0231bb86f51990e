// Stand-in name for a found match of a block pattern: it is the first-commit PatternTextureCache (the corner position,
// the forwards and up directions and the cache of blocks it was checked against) under the name the pattern search makes.
package unnamed;

import com.google.common.cache.LoadingCache;

public class PatternMatch extends PatternTextureCache {
    public PatternMatch(BlockPos pos, Direction forwards, Direction up, LoadingCache cache) {
        super(new BlockPosition(pos), forwards, up, cache);
    }
}
