/*
 * obtain hands out one RenderCache per thread through a ThreadLocal. It creates the cache on first
 * use and otherwise resets the world, state and position along with the lazily computed values.
 * brightness, packedPosition and primaryState use -1 to mean "not computed yet" and are filled on
 * first request. vertexData, vertexCache, renderOrder, the PositionCache and the boolean array
 * survive resets, so their contents carry over between blocks on the same thread.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;

/**
 * Reusable per-thread state; {@link #obtain} resets the cached values.
 */
public class RenderCache {

    private WorldAccessor owner;
    private BlockState pipeline;
    private BlockPos position;
    private RenderOrder renderOrder;
    private int brightness = -1;
    private int packedPosition = -1;
    private int primaryState = -1;
    /**
     * Two floats per entry of Direction.all.
     */
    private float[] vertexData = new float[Direction.all.length * 2];
    private BitSet flags = new BitSet(3);
    private VertexLightCalculator vertexCache = new VertexLightCalculator();
    private PositionCache cache = null;
    private boolean[] cachedFlags = null;
    /**
     * Declared as a raw ThreadLocal, which is why obtain has to cast what get returns.
     */
    private static ThreadLocal threadCache = new ThreadLocal();

    private RenderCache(WorldAccessor owner, BlockState pipeline, BlockPos position) {
        this.owner = owner;
        this.pipeline = pipeline;
        this.position = position;
        renderOrder = RenderOrderFactory.create();
    }

    public static RenderCache obtain(WorldAccessor owner, BlockState pipeline, BlockPos position) {
        RenderCache cache = (RenderCache) threadCache.get();
        // A new instance already holds the passed values, so only a reused one needs reset.
        if(cache == null) {
            cache = new RenderCache(owner, pipeline, position);
            threadCache.set(cache);
            return cache;
        } else {
            cache.reset(owner, pipeline, position);
            return cache;
        }
    }

    private void reset(WorldAccessor owner, BlockState pipeline, BlockPos position) {
        this.owner = owner;
        this.pipeline = pipeline;
        this.position = position;
        this.brightness = -1;
        this.packedPosition = -1;
        this.primaryState = -1;
        this.flags.clear();
    }

    public int getBrightness() {
        // Any negative value counts as not computed, so a negative light level would be looked up
        // again on every call.
        if(brightness < 0) {
            brightness = Block.getLightLevelFor(pipeline.getBlock());
        }
        return brightness;
    }

    public int getPackedPosition() {
        if(packedPosition < 0) {
            packedPosition = pipeline.getBlock().getMetaFromVariant(pipeline);
        }
        return packedPosition;
    }

    public float[] getVertexData() {
        return vertexData;
    }

    public BitSet getFlags() {
        return flags;
    }

    public VertexLightCalculator getVertexCache() {
        return vertexCache;
    }

    public boolean isPrimary(List list) {
        // An empty list leaves primaryState at -1 and returns false. Once set, the first answer
        // sticks until the next reset, whatever list is passed later.
        if(primaryState < 0 && list.size() > 0) {
            if(list.get(0) instanceof Primary) {
                primaryState = 1;
            } else {
                primaryState = 0;
            }
        }
        return primaryState == 1;
    }

    public boolean isPrimaryFor(Renderable renderable) {
        // Shares primaryState with isPrimary, so whichever of the two runs first after a reset
        // decides the answer for both.
        if(primaryState < 0) {
            if(renderable instanceof Primary) {
                primaryState = 1;
            } else {
                primaryState = 0;
            }
        }
        return primaryState == 1;
    }

    public boolean isPrimaryFlag() {
        // Reads the stored answer without computing it, so it stays false until isPrimary or
        // isPrimaryFor has found a Primary.
        return primaryState == 1;
    }

    public BlockState getPipeline() {
        return pipeline;
    }

    public PositionCache getCache() {
        // Created lazily at 0, 0, 0 and never cleared by reset.
        if(cache == null) {
            cache = new PositionCache(0, 0, 0);
        }
        return cache;
    }

    public boolean[] getFlagsArray() {
        if(cachedFlags == null) {
            cachedFlags = new boolean[4];
        }
        return cachedFlags;
    }
}
