/*
 * Runs a world that spawns entities, streams chunks and broadcasts sounds, particles and
 * player-list updates through serverData. Entities that fail to spawn wait in pendingEntities and
 * are retried from tick(), at most ten per tick, and untracked players are put back there too.
 * createChunkProvider() runs in the constructor and also stores chunkProvider2, which tick() and
 * setChunkForced() depend on. Chunk sending is likewise capped at ten per call, with sentChunks
 * remembering what has gone out.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Random;
import java.util.Set;

public class WorldServer extends World {

    private NetHandlerPlayClient host;
    private ChunkProviderServer chunkProvider2;

    /**
     * Every entity passed to spawnEntity or spawnEntityWithId lands here whether or not the spawn
     * worked; removeEntity2, removeEntityById and, for non-players, untrackEntity take it out.
     */
    final Set loadedEntities = Sets.newHashSet();

    /**
     * Entities whose spawn is retried on later ticks.
     */
    final Set pendingEntities = Sets.newHashSet();

    final ServerData serverData = ServerData.getDefault();
    /**
     * Chunk coordinates already sent; pruned to chunkMap and cleared once it covers all of it, so
     * sending starts over.
     */
    private final Set sentChunks = Sets.newHashSet();
    private static final String classId = "CL_00000882";

    /**
     * Reused for every sample in spawnParticlesNearby instead of allocating a position each time.
     */
    private PositionNode mutablePos = new PositionNode(0, 0, 0, 3);
    /**
     * True only while checkLight's superclass call runs with an active TeleporterServer.
     */
    private boolean updatingBlockState = false;

    public WorldServer(NetHandlerPlayClient host, SessionSettings settings,
            int dimensionId, Difficulty difficulty, WorldType worldType) {
        super(new Profiler(), new SaveHandler(settings, "MpServer"),
                WorldProvider.getById(dimensionId), worldType, true);
        this.host = host;
        getWorldInfo().setDifficulty(difficulty);

        dimension.register(this);

        // Hard-coded spawn point
        setSpawnPoint(new BlockPosition(8, 64, 8));

        // Setup chunk provider
        chunkProvider = this.createChunkProvider();

        // Setup a scoreboard
        scoreboard = new Scoreboard();
        initNetwork();

        initSpawn();

        Dimensions.fireEvent(Dimensions.worldLoad, this);

        // Setup a teleporter class that the host can use
        if (serverData.portal != null
                && serverData.portal.getClass() == Teleporter.class) {
            serverData.portal = new TeleporterServer(serverData, host);
        }

    }

    @Override
    public void tick() {
        super.tick();
        // Total time always advances; world time only with doDaylightCycle on, and since the value
        // is non-negative, setWorldTime also writes that rule back as true.
        setTotalWorldTime(getTotalWorldTime() + 1L);
        if (getGameRules().getBoolean("doDaylightCycle")) {
            setWorldTime(getWorldTime() + 1L);
        }

        // Retry spawning pending entities
        profiler.startSection("reEntryProcessing");

        // A snapshot is iterated so spawnEntity can re-add a failed entity without disturbing the
        // loop; that entity waits for a later tick. At most ten are taken, in hash order.
        Object[] batch = pendingEntities.toArray();
        for (int i = 0; i < 10 && i < batch.length; ++i) {
            Entity entity = (Entity) batch[i];
            // Entries gone since the snapshot are skipped; ones in pendingRemoval leave the set
            // without spawning.
            if (!pendingEntities.remove(entity)) {
                continue;
            }

            if (!pendingRemoval.contains(entity)) {
                spawnEntity(entity);
            }
        }

        profiler.endStartSection("chunkCache");
        chunkProvider2.unloadAll();
        profiler.endStartSection("blocks");
        this.updateChunksAroundPlayers();
        profiler.endSection();
    }

    public void markBlocksDirty(int i, int i1, int i2, int i3, int i4, int i5) {

    }

    @Override
    protected ChunkProvider createChunkProvider() {
        chunkProvider2 = new ChunkProviderServer(this);
        return this.chunkProvider2;
    }

    @Override
    protected void updateChunksAroundPlayers() {
        super.updateChunksAroundPlayers();
        // Chunks no longer in chunkMap are forgotten; once all loaded chunks were sent, the set
        // empties so they go out again.
        sentChunks.retainAll(chunkMap);
        if (sentChunks.size() == chunkMap.size()) {
            sentChunks.clear();
        }

        int i = 0;

        // Each unsent chunk goes out with its block origin, so chunk (2, -1) is sent at x 32, z
        // -16.
        for (ChunkCoordIntPair pair : (Set<ChunkCoordIntPair>) chunkMap) {
            if (!sentChunks.contains(pair)) {
                int i1 = pair.chunkX * 16;
                int i2 = pair.chunkZ * 16;
                profiler.startSection("getChunk");
                Chunk chunk = getChunk(pair.chunkX, pair.chunkZ);
                this.sendChunk(i1, i2, chunk);
                profiler.endSection();
                sentChunks.add(pair);
                ++i;

                if (i >= 10) {
                    return;
                }

            }
        }
    }

    public void setChunkForced(int i, int i1, boolean flag) {
        if (flag) {
            this.chunkProvider2.forceChunk(i, i1);
        } else {
            this.chunkProvider2.unforceChunk(i, i1);
        }

        // Releasing a chunk marks its whole column: chunk (2, -1) covers x 32 to 47, y 0 to 256, z
        // -16 to -1.
        if (!flag) {
            this.markBlockRangeForUpdate(i * 16, 0, i1 * 16, i * 16 + 15, 256,
                    i1 * 16 + 15);
        }

    }

    @Override
    public boolean spawnEntity(Entity entity) {
        // The entity counts as loaded even on failure and is queued for retry; a successful player
        // spawn is announced to all players.
        boolean flag = super.spawnEntity(entity);
        loadedEntities.add(entity);
        if (!flag) {
            pendingEntities.add(entity);
        } else if (entity instanceof PlayerEntity) {
            this.serverData.getPlayers()
                    .sendToAll(new PacketPlayerList((PlayerEntity) entity));
        }

        return flag;
    }

    @Override
    public void removeEntity2(Entity entity) {
        super.removeEntity2(entity);
        loadedEntities.remove(entity);
    }

    @Override
    protected void onEntityRemoved(Entity entity) {
        super.onEntityRemoved(entity);
        // Keeps tick's retry loop from respawning a removed entity.
        if (pendingEntities.contains(entity)) {
            pendingEntities.remove(entity);
        }

    }

    @Override
    protected void untrackEntity(Entity entity) {
        super.untrackEntity(entity);
        boolean flag = false;
        // Only loaded entities are affected: players stay loaded and are queued for respawn,
        // others are forgotten.
        if (loadedEntities.contains(entity)) {
            if (entity.isPlayerEntity()) {
                pendingEntities.add(entity);
                flag = true;
            } else {
                loadedEntities.remove(entity);
            }
        }
    }

    public void spawnEntityWithId(int i, Entity entity) {
        // Whatever already holds this id, serverData.player included, is removed first; the id is
        // set before spawning and registered in chunkMap2 whatever the outcome.
        Entity existing = this.getEntityById(i);
        if (existing != null) {
            this.removeEntity2(existing);
        }

        loadedEntities.add(entity);
        entity.setEntityId(i);
        if (!this.spawnEntity(entity)) {
            pendingEntities.add(entity);
        }

        this.chunkMap2.addEntity(i, entity);
    }

    @Override
    public Entity getEntityById(int i) {
        // serverData.player answers for its own id before the superclass lookup.
        return i == serverData.player.getEntityId() ? serverData.player
                : super.getEntityById(i);
    }

    public Entity removeEntityById(int i) {
        Entity entity = (Entity) this.chunkMap2.removeEntry(i);
        if (entity != null) {
            loadedEntities.remove(entity);
            this.removeEntity2(entity);
        }

        return entity;
    }

    public boolean setBlockAndMark(BlockPosition pos,
            BlockState state) {
        int i = pos.getX();
        int j = pos.getY();
        int k = pos.getZ();
        // markBlocksDirty has an empty body; the write goes through the superclass checkLight with
        // flag 3, skipping this class's override and leaving updatingBlockState untouched.
        this.markBlocksDirty(i, j, k, i, j, k);
        return super.checkLight(pos,
                state, 3);
    }

    @Override
    public void sendQuittingDisconnect() {
        host.getNetworkManager().sendPacket(new PacketDisconnect("Quitting"));
    }

    @Override
    protected void onWorldStop() {

    }

    @Override
    protected int getBlockUpdateRange() {
        ServerData serverData = this.serverData;
        // The range comes from the static ServerData.settings.
        return ServerData.settings.blockUpdateRange;
    }

    public void spawnParticlesNearby(int i, int i1, int i2) {
        // Each of 1000 samples offsets the centre by nextInt(16) - nextInt(16) per axis, giving
        // -15 to 15 and most often near zero; display ticks use a fresh Random.
        int i3 = 16;
        Random random = new Random();
        ItemStack held = serverData.player.getHeldItem();
        // i4 is 1 only in creative game type while holding a barrier block, which enables barrier
        // particles.
        int i4 = serverData.portal.getGameType() == GameMode.CREATIVE
                && held != null
                && Block.getBlock(held.getItem()) == Blocks.BARRIER ? 1
                : 0;
        PositionNode pos = this.mutablePos;

        for (int i5 = 0; i5 < 1000; ++i5) {
            int i6 = i
                    + this.random2.nextInt(i3)
                    - this.random2.nextInt(i3);
            int i7 = i1 + this.random2.nextInt(i3)
                    - this.random2.nextInt(i3);
            int i8 = i2 + this.random2.nextInt(i3)
                    - this.random2.nextInt(i3);
            pos.setPosition(i6, i7, i8);
            BlockState state = getBlockState(pos);
            state.getBlock().randomDisplayTick(this,
                    pos, state, random);
            if (i4 != 0 && state.getBlock() == Blocks.BARRIER) {
                spawnParticle(Particles.BARRIER, (float) i6 + 0.5F,
                        (float) i7 + 0.5F, (float) i8 + 0.5F, 0.0D, 0.0D, 0.0D);
            }
        }

    }

    public void updateEntityLists() {
        // Entities in both lists leave pendingRemoval first, as the pass below unloads every entry
        // in entities anyway.
        pendingRemoval.removeAll(entities);

        int i;
        Entity entity;
        int j;
        int k;

        for (i = 0; i < entities.size(); ++i) {
            entity = (Entity) entities.get(i);
            j = entity.chunkX;
            k = entity.chunkZ;
            if (entity.addedToChunk && hasChunk(j, k, true)) {
                getChunk(j, k).removeEntity(entity);
            }
        }

        // Untracking follows chunk removal; untracked players return to pendingEntities.
        for (i = 0; i < entities.size(); ++i) {
            untrackEntity((Entity) entities.get(i));
        }

        entities.clear();

        for (i = 0; i < pendingRemoval.size(); ++i) {
            entity = (Entity) pendingRemoval.get(i);
            // An entity still riding a live mount that points back at it stays queued; a broken
            // link is cleared on both sides.
            if (entity.ridingEntity != null) {
                if (!entity.ridingEntity.isDead
                        && entity.ridingEntity.riddenByEntity == entity) {
                    continue;
                }

                entity.ridingEntity.riddenByEntity = null;
                entity.ridingEntity = null;
            }

            if (entity.isDead) {
                j = entity.chunkX;
                k = entity.chunkZ;
                if (entity.addedToChunk && hasChunk(j, k, true)) {
                    getChunk(j, k).removeEntity(entity);
                }

                // Stepping i back keeps the entry that shifted into slot i from being skipped.
                pendingRemoval.remove(i--);
                untrackEntity(entity);
            }
        }

    }

    /**
     * Adds some basic stats of the world to the given crash report.
     */
    @Override
    public CrashSection addInfoToCrashReport(CrashReport report) {
        CrashSection section = super.addInfoToCrashReport(report);
        section.addDetail("Forced entities",
                new ForcedEntitiesDetail(this));
        section.addDetail("Retry entities",
                new RetryEntitiesDetail(this));
        section.addDetail("Server brand",
                new ServerBrandDetail(this));
        section.addDetail("Server type",
                new ServerTypeDetail(this));
        return section;
    }

    public void playSoundAtBlockPos(BlockPosition pos, String s, float f,
            float f1, boolean flag) {
        playSoundQuiet((double) pos.getX() + 0.5D, (double) pos.getY() + 0.5D,
                (double) pos.getZ() + 0.5D, s, f, f1, flag);
    }

    @Override
    public void playSoundQuiet(double d0, double d1, double d2, String s,
            float f, float f1, boolean flag) {
        // Sounds over 10 blocks away (squared distance above 100) with flag set go through
        // sendToAllNear with a distance-scaled value: 40 blocks gives sqrt(1600) / 40 * 20 = 20.
        // Others go to all players.
        double d3 = serverData.getViewEntity().distanceSquared(d0, d1, d2);
        SoundPacket packet = new SoundPacket(
                new ResourceLocation(s), f, f1, (float) d0, (float) d1,
                (float) d2);
        if (flag && d3 > 100.0D) {
            double d4 = Math.sqrt(d3) / 40.0D;
            serverData.getPlayers().sendToAllNear(packet,
                    (int) (d4 * 20.0D));
        } else {
            serverData.getPlayers().sendToAll(packet);
        }

    }

    @Override
    public void addParticle(double d0, double d1, double d2, double d3,
            double d4, double d5, ParticleType particleType) {
        // Particles are not drawn here but sent through serverData.entityTracker.
        this.serverData.entityTracker.sendToAll(new ParticlePacket(this, d0,
                d1, d2, d3, d4, d5, this.serverData.entityTracker, particleType));
    }

    public void setPortalTeleporter(BlockPositionTeleporter teleporter) {
        this.portalTeleporter = teleporter;
    }

    @Override
    public void setWorldTime(long l) {
        // A negative time freezes the clock: -6000 is stored as 6000 with doDaylightCycle false;
        // any non-negative value turns the cycle on.
        if (l < 0) {
            l = -l;
            getGameRules().setValue("doDaylightCycle", "false");
        } else {
            getGameRules().setValue("doDaylightCycle", "true");
        }

        super.setWorldTime(l);
    }

    @Override
    public int getMetadata(BlockPosition pos, int i) {
        int i1 = super.getMetadata(pos, i);

        // While ChunkHelper is enabled, ChunkCompat may override the superclass metadata.
        if (ChunkHelper.isEnabled()) {
            i1 = ChunkCompat.applyOverride(pos, i1);
        }

        return i1;
    }

    @Override
    public boolean checkLight(BlockPosition pos, BlockState state, int i) {
        // The flag holds only for the superclass call and is reset afterwards.
        this.updatingBlockState = this.isUpdatingBlockState();
        boolean flag = super.checkLight(pos, state, i);
        this.updatingBlockState = false;
        return flag;
    }

    private boolean isUpdatingBlockState() {
        // False whenever the portal is not a TeleporterServer, null included.
        if (serverData.portal instanceof TeleporterServer) {
            return ((TeleporterServer) serverData.portal).isActive();
        } else {
            return false;
        }
    }

    public boolean getUpdatingBlockState() {
        return updatingBlockState;
    }

}
