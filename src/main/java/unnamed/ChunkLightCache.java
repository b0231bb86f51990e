package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Caching overrides for Chunk methods
 */
public class ChunkLightCache extends ChunkCache
{
    private static final BlockState EMPTY_LIGHT = Blocks.AIR.getDefaultState();
    private final BlockPos origin;
    private int[] cachedValues;
    private BlockState[] cachedObjects;
    private static final String CLASS_ID = "CL_00002565";
    private static ArrayDeque intArrayPool;
    private static ArrayDeque objectArrayPool;
    private static int maxPoolSize;

    public ChunkLightCache(final World world, final BlockPos from, final BlockPos to, final int sub) {
        super(world, from, to, sub);
        // The cache origin includes the sub margin on every axis, so positions from from - sub
        // onward map to index 0.
        this.origin = from.subtractVec(new Vec3i(sub, sub, sub));
        int step = 1;
        // 8000 = 20 * 20 * 20, matching indexOf. Pooled arrays may hold values from a previous
        // cache, so they are refilled with the -1 "not computed" marker.
        this.cachedValues = borrowIntArray(8000);
        Arrays.fill(this.cachedValues, -1);
        this.cachedObjects = borrowObjectArray(8000);
    }

    /**
     * Chunks are 16 blocks wide, so >> 4 gives the chunk coordinate. The offset from chunkX/chunkZ
     * indexes chunkArray.
     */
    @Override
    public TileEntity getTileEntity(final BlockPos pos) {
        final int chunkOffsetX = (pos.getX() >> 4) - this.chunkX;
        final int chunkOffsetZ = (pos.getZ() >> 4) - this.chunkZ;
        return this.chunkArray[chunkOffsetX][chunkOffsetZ].getTileEntity(pos, CreateEntityType.QUEUED);
    }

    @Override
    public int getCombinedLight(final BlockPos blockPos, final int lightValue) {
        final int indexOf = this.indexOf(blockPos);
        int combinedLight = this.cachedValues[indexOf];
        if (combinedLight == -1) {
            combinedLight = super.getCombinedLight(blockPos, lightValue);
            if (Config.isDynamicLights() && !this.getBlockState(blockPos).getBlock().isOpaqueCube()) {
                combinedLight = DynamicLights.getCombinedLight(blockPos, combinedLight);
            }
            this.cachedValues[indexOf] = combinedLight;
        }
        return combinedLight;
    }

    @Override
    public BlockState getBlockState(final BlockPos blockPos) {
        final int indexOf = this.indexOf(blockPos);
        BlockState createLightData = this.cachedObjects[indexOf];
        // Null marks an uncomputed slot; borrowObjectArray clears reused arrays so this holds.
        if (createLightData == null) {
            createLightData = this.createLightData(blockPos);
            this.cachedObjects[indexOf] = createLightData;
        }
        return createLightData;
    }

    private BlockState createLightData(final BlockPos pos) {
        // Outside heights 0..255 every position reads as air, without a chunk lookup.
        if (pos.getY() < 0 || pos.getY() >= 256) {
            return ChunkLightCache.EMPTY_LIGHT;
        }
        final int chunkOffsetX = (pos.getX() >> 4) - this.chunkX;
        final int chunkOffsetZ = (pos.getZ() >> 4) - this.chunkZ;
        return this.chunkArray[chunkOffsetX][chunkOffsetZ].getBlockState(pos);
    }

    // index into a 20x20x20 cube starting at the origin
    private int indexOf(final BlockPos pos) {
        final int x = pos.getX() - this.origin.getX();
        final int y = pos.getY() - this.origin.getY();
        // Layout is x*400 + z*20 + y, so an offset of (1, 2, 3) gives 462. Each offset must be
        // 0..19, or the index leaves the array or lands on another position.
        return x * 400 + (pos.getZ() - this.origin.getZ()) * 20 + y;
    }

    /**
     * Hands both arrays back for reuse. This cache must not be read afterwards, since another
     * instance may borrow them.
     */
    public void releasePools() {
        returnIntArray(this.cachedValues);
        returnObjectArray(this.cachedObjects);
    }

    private static int[] borrowIntArray(final int size) {
        synchronized (ChunkLightCache.intArrayPool) {
            // Last in, first out. A missing or too-short array is replaced by a new one, and its
            // contents are not cleared here.
            int[] array = (int[])ChunkLightCache.intArrayPool.pollLast();
            if (array == null || array.length < size) {
                array = new int[size];
            }
            return array;
        }
    }

    public static void returnIntArray(final int[] array) {
        synchronized (ChunkLightCache.intArrayPool) {
            // Once the pool is full, returned arrays are dropped.
            if (ChunkLightCache.intArrayPool.size() < ChunkLightCache.maxPoolSize) {
                ChunkLightCache.intArrayPool.add(array);
            }
        }
    }

    private static BlockState[] borrowObjectArray(final int size) {
        synchronized (ChunkLightCache.objectArrayPool) {
            BlockState[] array = (BlockState[])ChunkLightCache.objectArrayPool.pollLast();
            if (array != null && array.length >= size) {
                Arrays.fill(array, null);
            }
            else {
                array = new BlockState[size];
            }
            return array;
        }
    }

    public static void returnObjectArray(final BlockState[] array) {
        synchronized (ChunkLightCache.objectArrayPool) {
            if (ChunkLightCache.objectArrayPool.size() < ChunkLightCache.maxPoolSize) {
                ChunkLightCache.objectArrayPool.add(array);
            }
        }
    }

    static {
        ChunkLightCache.intArrayPool = new ArrayDeque();
        ChunkLightCache.objectArrayPool = new ArrayDeque();
        // Pool size follows the processor count, kept within 1..32.
        ChunkLightCache.maxPoolSize = Config.clamp(Runtime.getRuntime().availableProcessors(), 1, 32);
    }
}
