/*
 * Holds a position, two Direction values and a Guava LoadingCache shared with its creator.
 * getColor turns x, y, z into a key through PatternSolver.transformPosition using all three stored
 * values, then returns the cached PatternColor; getUnchecked loads on a miss and rethrows loader
 * failures as unchecked exceptions.
 */
package unnamed;

import com.google.common.cache.LoadingCache;

public class PatternTextureCache
{
    private final BlockPosition world;
    private final Direction baseTexture;
    private final Direction overlayTexture;
    private final LoadingCache cache;
    private static final String CLASS_ID = "CL_00002022";

    public PatternTextureCache(BlockPosition world, Direction baseTexture, Direction overlayTexture, LoadingCache cache)
    {
        this.world = world;
        this.baseTexture = baseTexture;
        this.overlayTexture = overlayTexture;
        this.cache = cache;
    }

    public Direction getBaseTexture()
    {
        return this.baseTexture;
    }

    public Direction getOverlayTexture()
    {
        return this.overlayTexture;
    }

    public PatternColor getColor(int x, int y, int z)
    {
        return (PatternColor)this.cache.getUnchecked(PatternSolver.transformPosition(this.world, this.getBaseTexture(), this.getOverlayTexture(), x, y, z));
    }
}
