/*
 * Tracks one 16-block cube of blocks whose minimum corner is chunkCache, along with its bounding
 * box, a cached model matrix, per-layer vertex buffers when VBOs are on, and the RenderState last
 * built for it. The scheduling methods create a ListEntry under chunkLock and cancel any
 * unfinished earlier task; worker code then passes that entry to rebuildChunk or
 * renderTranslucent. rebuildChunk holds the entry's lock only to check its status, snapshot the
 * region and attach a fresh RenderState. It then fills each layer's builder outside the lock and
 * ends by storing opacity-based visibility. Moving the section must go through setChunkCache,
 * which resets the state and rebuilds every origin-dependent cache.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public class ChunkRenderer {
    /**
     * Set to null by clear, after which rebuildChunk returns before building anything.
     */
    private BaseLevel level;
    private final BoxRenderer settings;
    /**
     * Shared by all instances and bumped once per rebuild whose snapshot is not empty.
     */
    public static int rebuildCount;
    private BlockPosition chunkCache;
    public RenderState renderState;
    /**
     * Guards pendingTask, and is reentrant because scheduleRebuild calls cancelPendingTask while
     * already holding it.
     */
    private final ReentrantLock chunkLock;
    private final ReentrantLock renderStateLock;
    private ListEntry pendingTask;
    private final int chunkIndex;
    private final FloatBuffer matrixBuffer;
    /**
     * Indexed by RenderLayer ordinal, and left all null when VBOs are off, which is why clear
     * checks each entry.
     */
    private final LayerBuffer[] layerBuffers;
    public BoundingBox chunkOrigin;
    /**
     * Starts at -1, so the first updateVersion call with any other value reports a change.
     */
    private int chunkVersion;
    private boolean needsUpdate;
    private static final String classId = "CL_00002452";
    /**
     * Filled lazily by getBlock, one slot per Direction index, and emptied whenever the origin
     * moves.
     */
    private BlockPosition[] blockCache = new BlockPosition[Direction.VALUES.length];
    private static RenderLayer[] renderLayers = RenderLayer.values();
    /**
     * One reused array, so the common single-layer path in rebuildChunk allocates nothing per
     * block.
     */
    private RenderLayer[] singleLayer = new RenderLayer[1];
    private boolean useSmoothLighting = GraphicsOptions.isMipmapEnabled();
    /**
     * True when the mipmap layer hook is absent; rebuildChunk then picks the cutout variant itself
     * through remapLayer.
     */
    private boolean mipmapsDisabled;
    private boolean forceRebuild;

    public ChunkRenderer(BaseLevel world, BoxRenderer settings, BlockPosition chunkCache, int chunkIndex) {
        this.mipmapsDisabled = !Config.mipmapLayerHook.exists();
        this.forceRebuild = false;
        this.renderState = RenderState.EMPTY;
        this.chunkLock = new ReentrantLock();
        this.renderStateLock = new ReentrantLock();
        this.pendingTask = null;
        this.matrixBuffer = BufferAllocator.createFloatBuffer(16);
        this.layerBuffers = new LayerBuffer[RenderLayer.values().length];
        this.chunkVersion = -1;
        this.needsUpdate = true;
        this.level = world;
        this.settings = settings;
        this.chunkIndex = chunkIndex;
        // The chunkCache field is still null here, and equals is false for null by contract, so
        // setChunkCache always runs and initialises the box and matrix.
        if (!chunkCache.equals(this.getChunkCache())) {
            this.setChunkCache(chunkCache);
        }
        if (OpenGlSupport.isVboEnabled()) {
            for (int i = 0; i < RenderLayer.values().length; ++i) {
                this.layerBuffers[i] = new LayerBuffer(VertexFormats.blockFormat);
            }
        }
    }

    /**
     * Stores the value and returns true only on change, so calling with 3 and then 3 again returns
     * true and then false.
     */
    public boolean updateVersion(final int chunkVersion) {
        if (this.chunkVersion == chunkVersion) {
            return false;
        }
        this.chunkVersion = chunkVersion;
        return true;
    }

    public LayerBuffer getLayerBuffer(final int layer) {
        return this.layerBuffers[layer];
    }

    /**
     * reset runs first so that a task tied to the old position is cancelled before the box, matrix
     * and neighbour cache are rederived.
     */
    public void setChunkCache(final BlockPosition chunkCache) {
        this.reset();
        this.chunkCache = chunkCache;
        this.chunkOrigin = new BoundingBox(chunkCache, chunkCache.addOffset(16, 16, 16));
        this.initModelMatrix();
        for (int i = 0; i < this.blockCache.length; ++i) {
            this.blockCache[i] = null;
        }
    }

    /**
     * Re-sorts translucent geometry from the state saved by an earlier rebuild, and does nothing
     * if no state was saved. The builder is restarted with the offset before restoreState reloads
     * the quads.
     */
    public void renderTranslucent(final float ticks, final float hands, final float pass, final ListEntry data) {
        final RenderState cases = data.getRenderState();
        if (cases.getTranslucentState() == null) {
            return;
        }
        if (!cases.isLayerEmpty(RenderLayer.TRANSLUCENT)) {
            final BufferBuilder buffer = data.getBuilders().getBuilder(RenderLayer.TRANSLUCENT);
            this.applyChunkOffset(buffer, this.chunkCache);
            buffer.restoreState(cases.getTranslucentState());
            this.renderLayer(RenderLayer.TRANSLUCENT, ticks, hands, pass, buffer, cases);
        }
    }

    public void rebuildChunk(final float ticks, final float hands, final float pass, final ListEntry data) {
        final RenderState cases = new RenderState();
        // The snapshot is widened by start on every side so that faces at the edge can see their
        // neighbours. For origin (0,0,0) it spans (-1,-1,-1) to (16,16,16), while only (0..15) on
        // each axis is drawn.
        final int start = 1;
        final BlockPosition offset = this.chunkCache;
        final BlockPosition end = offset.addOffset(15, 15, 15);
        data.getLock().lock();
        ChunkRenderTask task;
        try {
            // A cancelled or otherwise non-compiling entry returns early, and the new RenderState
            // is never attached.
            if (data.getStatus() != BuildStatus.COMPILING) {
                return;
            }
            if (this.level == null) {
                return;
            }
            task = this.createRebuildTask(this.level, offset.addOffset(-start, -start, -start), end.addOffset(start, start, start), start);
            if (Config.chunkCacheHook.exists()) {
                Config.call(Config.chunkCacheHook, this.level, this.chunkCache, task);
            }
            // Attached while the lock is still held; the tile entities and layer flags are then
            // added to it after unlocking.
            data.setRenderState(cases);
        }
        finally {
            data.getLock().unlock();
        }
        final VisibilityGraph builder = new VisibilityGraph();
        if (!task.isEmpty()) {
            ++ChunkRenderer.rebuildCount;
            final Iterator used = BlockPos.getAllInBox(offset, end).iterator();
            Config.blockRenderHook.exists();
            final boolean stones = Config.canRenderInLayerHook.exists();
            final boolean mirror = Config.setRenderLayerHook.exists();
            while (used.hasNext()) {
                final BlockPos blocks = (BlockPos) used.next();
                final BlockState states = task.getBlockState(blocks);
                final Block types = states.getBlock();
                if (types.isOpaqueCube()) {
                    builder.setOpaque(blocks);
                }
                if (BlockHooks.hasTileEntity(states)) {
                    final TileEntityRef entities = task.getTileEntity(new BlockPosition(blocks));
                    if (entities != null && RendererDispatcher.instance.hasRenderer(entities)) {
                        cases.addTileEntity(entities);
                    }
                }
                RenderLayer[] layers;
                // With the canRenderInLayer hook, every block is offered to every layer and the
                // hook decides; otherwise only the block's own layer is used.
                if (stones) {
                    layers = ChunkRenderer.renderLayers;
                }
                else {
                    layers = this.singleLayer;
                    layers[0] = types.getRenderLayer();
                }
                for (int m = 0; m < layers.length; ++m) {
                    RenderLayer enums = layers[m];
                    if (!stones || Config.callBoolean(types, Config.canRenderInLayerHook, enums)) {
                        if (mirror) {
                            Config.callStatic(Config.setRenderLayerHook, enums);
                        }
                        if (this.mipmapsDisabled) {
                            enums = this.remapLayer(types, enums);
                        }
                        final int count = enums.ordinal();
                        // Render type -1 skips drawing, but the block still counts for opacity and
                        // tile entities above.
                        if (types.getRenderType() != -1) {
                            final BufferBuilder buffers = data.getBuilders().getBuilderByIndex(count);
                            buffers.setRenderLayer(enums);
                            // The first block to reach a layer starts that builder, so layers no
                            // block reaches are never begun or finished.
                            if (!cases.isLayerStarted(enums)) {
                                cases.setLayerStarted(enums);
                                this.applyChunkOffset(buffers, offset);
                            }
                            // A layer is marked used only when renderBlock reports that it drew
                            // something.
                            if (GameClient.getInstance().getBlockRenderer().renderBlock(states, blocks, task, buffers)) {
                                cases.setLayerUsed(enums);
                            }
                        }
                    }
                }
            }
            // Finishes each started layer; the translucent layer is also sorted inside
            // renderLayer.
            for (RenderLayer layer : ChunkRenderer.renderLayers) {
                if (cases.isLayerStarted(layer)) {
                    if (GraphicsOptions.needsBufferPreparation()) {
                        VertexBuffers.prepare(data.getBuilders().getBuilder(layer));
                    }
                    this.renderLayer(layer, ticks, hands, pass, data.getBuilders().getBuilder(layer), cases);
                }
            }
        }
        // Runs even for an empty snapshot, giving a visibility result computed from no opaque
        // blocks.
        cases.setVisibility(builder.computeVisibility());
    }

    /**
     * A task that is already DONE is neither cancelled nor cleared from pendingTask.
     */
    protected void cancelPendingTask() {
        this.chunkLock.lock();
        try {
            if (this.pendingTask != null && this.pendingTask.getStatus() != BuildStatus.DONE) {
                this.pendingTask.cancel();
                this.pendingTask = null;
            }
        }
        finally {
            this.chunkLock.unlock();
        }
    }

    public ReentrantLock getChunkLock() {
        return this.chunkLock;
    }

    /**
     * Always replaces the current task, cancelling it first if it is unfinished.
     */
    public ListEntry scheduleRebuild() {
        this.chunkLock.lock();
        try {
            this.cancelPendingTask();
            return this.pendingTask = new ListEntry(this, TaskType.REBUILD_CHUNK);
        }
        finally {
            this.chunkLock.unlock();
        }
    }

    /**
     * Returns null while a task is still PENDING, so an entry that is queued but not started is
     * never displaced. The new entry carries the current renderState, so the resort works on the
     * last built geometry.
     */
    public ListEntry scheduleResortTransparency() {
        this.chunkLock.lock();
        try {
            if (this.pendingTask != null && this.pendingTask.getStatus() == BuildStatus.PENDING) {
                return null;
            }
            if (this.pendingTask != null && this.pendingTask.getStatus() != BuildStatus.DONE) {
                this.pendingTask.cancel();
                this.pendingTask = null;
            }
            (this.pendingTask = new ListEntry(this, TaskType.RESORT_TRANSPARENCY)).setRenderState(this.renderState);
            return this.pendingTask;
        }
        finally {
            this.chunkLock.unlock();
        }
    }

    /**
     * A negated origin makes the vertices local to the section; for origin (32,0,-16), a block at
     * (33,5,-10) is written at (1,5,6).
     */
    private void applyChunkOffset(final BufferBuilder buffer, final BlockPosition blockpos) {
        buffer.begin(7);
        buffer.setVertexFormat(VertexFormats.blockFormat);
        buffer.setOffset(-blockpos.getX(), -blockpos.getY(), -blockpos.getZ());
    }

    /**
     * Only a translucent layer that has content is sorted using the three floats, and the result
     * is kept for a later renderTranslucent; every layer is then finished.
     */
    private void renderLayer(final RenderLayer layer, final float ticks, final float hands, final float pass, final BufferBuilder data, final RenderState cases) {
        if (layer == RenderLayer.TRANSLUCENT && !cases.isLayerEmpty(layer)) {
            cases.setTranslucentState(data.sortQuads(ticks, hands, pass));
        }
        data.finish();
    }

    // Stores the chunk's model matrix in matrixBuffer
    private void initModelMatrix() {
        GlStateManager.pushMatrix();
        GlStateManager.loadIdentity();
        // Enlarges the geometry by one millionth around a point fixed by the two translations.
        // popMatrix afterwards restores the caller's GL matrix.
        final float scale = 1.000001f;
        GlStateManager.translate(-8.0f, -8.0f, -8.0f);
        GlStateManager.scale(scale, scale, scale);
        GlStateManager.translate(8.0f, 8.0f, 8.0f);
        GlStateManager.getFloat(2982, this.matrixBuffer);
        GlStateManager.popMatrix();
    }

    /**
     * Relies on setChunkCache having captured matrixBuffer, which the constructor guarantees.
     */
    public void multModelMatrix() {
        GlStateManager.multMatrix(this.matrixBuffer);
    }

    public RenderState getRenderState() {
        return this.renderState;
    }

    public void setRenderState(final RenderState renderState) {
        this.renderStateLock.lock();
        try {
            this.renderState = renderState;
        }
        finally {
            this.renderStateLock.unlock();
        }
    }

    /**
     * Also called by setChunkCache and clear, so a move or teardown drops both the pending task
     * and the built state.
     */
    public void reset() {
        this.cancelPendingTask();
        this.renderState = RenderState.EMPTY;
    }

    /**
     * Besides resetting, this drops the level and deletes any allocated VBOs, skipping the null
     * slots left when VBOs were off.
     */
    public void clear() {
        this.reset();
        this.level = null;
        for (int i = 0; i < RenderLayer.values().length; ++i) {
            if (this.layerBuffers[i] != null) {
                this.layerBuffers[i].delete();
            }
        }
    }

    public BlockPosition getChunkCache() {
        return this.chunkCache;
    }

    /**
     * Idle means there is no task, or the task has not left PENDING.
     */
    public boolean isIdle() {
        this.chunkLock.lock();
        try {
            return this.pendingTask == null || this.pendingTask.getStatus() == BuildStatus.PENDING;
        }
        finally {
            this.chunkLock.unlock();
        }
    }

    /**
     * forceRebuild becomes true only if an update is requested while the level is a WorldServer
     * with forced updates; clearing the flag always clears both.
     */
    public void setNeedsUpdate(final boolean need) {
        this.needsUpdate = need;
        if (this.needsUpdate) {
            if (this.canForceRebuild()) {
                this.forceRebuild = true;
            }
        }
        else {
            this.forceRebuild = false;
        }
    }

    public boolean isNeedsUpdate() {
        return this.needsUpdate;
    }

    /**
     * Returns the origin of the neighbouring section 16 blocks along side, computed once per side;
     * for origin (0,0,0), a side pointing toward +x gives (16,0,0).
     */
    public BlockPosition getBlock(final Direction side) {
        final int index = side.getIndex();
        BlockPosition block = this.blockCache[index];
        if (block == null) {
            block = this.getChunkCache().offset(side, 16);
            this.blockCache[index] = block;
        }
        return block;
    }

    private boolean canForceRebuild() {
        return this.level instanceof WorldServer && ((WorldServer)this.level).isUpdateForced();
    }

    public boolean isForceRebuild() {
        return this.forceRebuild;
    }

    /**
     * Protected so that a subclass can supply its own snapshot for rebuildChunk.
     */
    protected ChunkRenderTask createRebuildTask(final BaseLevel level, final BlockPosition from, final BlockPosition to, final int expand) {
        return new ChunkRenderTask(level, from, to, expand);
    }

    // Switches between the plain and mipped cutout layers depending on the mipmap setting
    private RenderLayer remapLayer(final Block2 block, RenderLayer layer) {
        // When the setting is on, CUTOUT becomes CUTOUT_MIPPED, except for FencePostBlock and
        // CropBlock2. When it is off, CUTOUT_MIPPED falls back to CUTOUT, and every other layer
        // passes through unchanged.
        if (this.useSmoothLighting) {
            if (layer == RenderLayer.CUTOUT) {
                if (block instanceof FencePostBlock) {
                    return layer;
                }
                if (block instanceof CropBlock2) {
                    return layer;
                }
                layer = RenderLayer.CUTOUT_MIPPED;
            }
        }
        else if (layer == RenderLayer.CUTOUT_MIPPED) {
            layer = RenderLayer.CUTOUT;
        }
        return layer;
    }
}
