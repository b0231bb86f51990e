// Stand-in for the game's world base: blocks, tile entities and light in maps by position (from BlockAccess), entities
// in a list, a clock, weather strengths, scheduled block updates in a list, neighbour notices handed to the blocks beside, and game rules in a map. Sounds, particles
// and redraw requests do nothing.
// It is a WorldView (the block view drawing code reads, with its render type), so a world can be handed to block drawing.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import com.google.common.base.Predicate;

public class BaseLevel extends WorldView {
    public final List players = new ArrayList();
    public final List playerEntities = players;
    public final List nearbyEntities = new ArrayList();
    protected final List pendingRemoval = new ArrayList();
    /** Block updates asked for, as the first-commit tick entries, kept in their own order (time, priority, then as asked). */
    public final List<PrioritizedEntry> scheduledUpdates = new ArrayList<PrioritizedEntry>();
    // The ticks this world has run its updates for; each entry's scheduled time is on this count.
    private long updateTicks;
    protected final Set chunkMap = new LinkedHashSet();
    protected final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

    // A world always has a profiler (its entities' ticks open sections in it).
    public Profiler profiler = new Profiler();
    // A world made without a dimension is the overworld (dimension 0).
    public WorldProvider dimension = new WorldProvider(0);
    protected WorldInfo worldInfo = new WorldInfo();
    protected ChunkProvider chunkProvider;
    // Every world keeps a scoreboard (the server world makes its own).
    protected Scoreboard scoreboard = new Scoreboard();
    protected final Random random2 = new Random();

    private VillageCollection villageCollection;
    private BlockPos spawnPoint = BlockPos.ORIGIN;
    private long seed;
    private long totalWorldTime;
    private long worldTime;
    private float rainStrength;
    private float thunderStrength;

    public BaseLevel() {
    }

    // ---- settings and clock ----

    public long getSeed() { return seed; }
    public void setSeed(long seed) { this.seed = seed; }
    public WorldInfo getWorldInfo() { return worldInfo; }
    // The world's game rules are the ones its world info keeps, so a rule read through either is one value.
    public GameRules getGameRules() { return worldInfo.gameRules; }
    public boolean isMobGriefingEnabled() { return getGameRules().getBoolean("mobGriefing"); }
    public Difficulty getDifficulty() { return worldInfo.getDifficultySetting(); }
    public Scoreboard getScoreboard() { return scoreboard; }
    public void setWorldScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
    public void setSpawnPoint(BlockPos pos) { this.spawnPoint = pos; }

    public long getTotalWorldTime() { return totalWorldTime; }
    public void setTotalWorldTime(long time) { this.totalWorldTime = time; }
    public long getWorldTime() { return worldTime; }
    public void setWorldTime(long time) { this.worldTime = time; }
    public int getTicks() { return (int) totalWorldTime; }

    /**
     * Counts one more tick and hands the scheduled updates now due, in their order, to their block's updateTick (the
     * outermost form, so every override is reached) while that block is still at the position. The client world's
     * clocks are its own (WorldServer advances them after this).
     */
    public void tick() {
        updateTicks++;
        // A server world rains with full strength while its info says it rains, and not otherwise.
        if (!isRemote) rainStrength = worldInfo.isRaining() ? 1.0F : 0.0F;
        // A server world's clocks run as the client world's do (total time each tick, the time of day
        // while doDaylightCycle is on).
        if (!isRemote) {
            totalWorldTime++;
            if (getGameRules().getBoolean("doDaylightCycle")) worldTime++;
        }
        List<PrioritizedEntry> due = new ArrayList<PrioritizedEntry>();
        while (!scheduledUpdates.isEmpty() && scheduledUpdates.get(0).scheduledTime <= updateTicks) due.add(scheduledUpdates.remove(0));
        for (PrioritizedEntry u : due) {
            BlockPos pos = u.pos;
            BlockState state = getBlockState(pos);
            if (state.getBlock() != u.getBlock()) continue;
            if (this instanceof World) state.getBlock().updateTick((World) this, new BlockPosition(pos), state, random);
            else state.getBlock().updateTick(this, pos, state, random);
        }
        // In a server world the entities' trackers then bring its players up to date.
        if (!isRemote) tracker.updateTrackedEntities(players);
        // A server world's tick runs its village collection (it scans around the positions its
        // villagers reported and groups the doors found into villages).
        if (!isRemote) getVillageCollection().tick();
        // A server world's tick also runs its village siege, the first-commit
        // ReinforcementSpawner (at nightfall it may send zombies into a large village near a player).
        if (!isRemote) siege.tick();
        // Each tick also updates the world's block entities (the furnace, the brewing stand).
        for (TileEntity tileEntity : new ArrayList<TileEntity>(tileEntities.values())) tileEntity.update();
        // Each tick also updates the world's entities other than the local player (whose update the
        // client runs itself), and a dead one leaves the world's list.
        for (Object o : new ArrayList<Object>(entities)) {
            if (!(o instanceof Entity2) || o instanceof ClientPlayerEntity) continue;
            Entity2 entity = (Entity2) o;
            if (!entity.isDead) entity.onUpdate();
            // And is no longer tracked, as a removed one (nor lit).
            if (entity.isDead) { entities.remove(entity); tracker.untrack(entity); if (entity instanceof Entity) onEntityRemoved((Entity) entity); }
            // A dead mount leaving the world lets its rider off, the link cut on both sides (as
            // the first-commit updateEntityLists cuts a dead mount's).
            if (entity.isDead && entity.riddenByEntity != null) entity.riddenByEntity.mountEntity(null);
            // A dead rider leaving the world gets off its mount, which may then be ridden again.
            if (entity.isDead && entity.ridingEntity != null) entity.mountEntity(null);
        }
    }

    // The world's village siege.
    private final ReinforcementSpawner siege = new ReinforcementSpawner(this);

    /** Day is the first half of each 24000-tick day. */
    public boolean isDaytime() { return worldTime % 24000L < 12000L; }

    /** Fraction of the day turned, 0 to 1, with the partial tick added. */
    public float getSunAngle(float partialTicks) { return ((worldTime % 24000L) + partialTicks) / 24000.0F; }
    public void setRainStrength(float strength) { this.rainStrength = strength; }
    public void setThunderStrength(float strength) { this.thunderStrength = strength; }
    public boolean isRaining() { return rainStrength > 0.2F; }
    public boolean isRainingAt(BlockPos pos) { return isRaining() && canSeeSky(pos); }
    public boolean canLightningStrike(BlockPos pos) { return isRainingAt(pos); }
    public boolean canFreezeAt(BlockPos pos) { return false; }
    public boolean canSnowAt(BlockPos pos, boolean checkLight) { return false; }

    // ---- blocks ----

    // A block new at the position drops the block entity kept there and is asked for its own
    // (createNewTileEntity, with its state's metadata), which is kept with this world and the position set.
    @Override
    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        Block2 before = old.getBlock();
        boolean set = super.setBlockState(pos, state, flags);
        Block2 block = getBlockState(pos).getBlock();
        if (block != before) {
            // In a server world the block that goes is told (breakBlock) and the new one too (onBlockAdded).
            BlockState placed = getBlockState(pos);
            if (!isRemote && this instanceof World) before.breakBlock((World) this, pos, old);
            removeBlockEntity(pos);
            TileEntity made = block.createNewTileEntity(this, block.getMetaFromState(getBlockState(pos)));
            if (made != null) {
                made.setWorldObj(this);
                made.setPos(key(pos));
                setBlockEntity(pos, made);
            }
            if (!isRemote && this instanceof World) block.onBlockAdded((World) this, pos, placed);
        }
        // In a server world a change made with flag 1 tells the blocks beside it, naming the block that went.
        if (!isRemote && (flags & 1) != 0 && !old.equals(getBlockState(pos))) notifyNeighborsOfStateChange(pos, before);
        return set;
    }

    /** Stores the state at the position (the callers' way to place a block). */
    public boolean checkLight(BlockPos pos, BlockState state, int flags) { return setBlockState(pos, state, flags); }
    public boolean checkLight(BlockPosition pos, BlockState state, int flags) { return setBlockState(pos, state, flags); }
    public boolean setState(BlockPos pos, BlockState state) { return setBlockState(pos, state); }
    public boolean setBlock(BlockPos pos, BlockState state) { return setBlockState(pos, state); }
    public boolean placeFire(BlockPos pos, BlockState state) { return setBlockState(pos, state); }
    // The comparator update under another name (the broken hopper's, after its contents drop),
    // which no longer puts the broken block back.
    public boolean replaceBlock(BlockPos pos, Block2 block) { updateComparatorOutput(pos, block); return true; }
    /** Whether a block with this box may be placed: nothing blocks placement in the stand-in. */
    public boolean placeBlock(BoundingBox box) { return true; }
    public boolean generateChest(Block2 chest, BlockPos pos, Random random) { return setBlockState(pos, chest.getDefaultState()); }
    /** Sets the position to air. */
    public boolean updateLightAt(BlockPos pos) { return setBlockToAir(pos); }
    public boolean removeBlock(BlockPos pos) { return setBlockToAir(pos); }
    // Destroying with drops first has the block drop itself (its dropBlockAsItem).
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (dropBlock && state != null) state.getBlock().dropBlockAsItem(this, pos, state, 0);
        return setBlockToAir(pos);
    }

    // It is the client world's tryHarvestBlock under another name (whether the
    // world takes a player's block break over itself; nothing takes it over here), no longer clearing the liquid beside the face hit.
    public boolean tryDropLiquid(PlayerEntity player, BlockPos pos, Direction side) {
        return false;
    }

    public boolean canMove(BlockPos pos) { return isAirBlock(pos); }
    // The comparator, its one caller, asks whether an update of the block at the position is pending.
    public boolean canPlaceBlock(BlockPos pos, Block2 block) { return scheduledUpdates.contains(new PrioritizedEntry(pos, (Block) block)); }
    public boolean shouldSpawn(EntityPlayer player, BlockPos pos) { return true; }
    // The rain check at a position under the name the fire asks it by (rain beside a fire puts it
    // out; a block the fire catches where it rains burns away instead of taking the fire).
    public boolean isFlammableAt(BlockPos pos) { return isRainingAt(pos); }
    // The command block asks under this name whether it is powered.
    public boolean isTripWireBlock(BlockPos pos) { return isBlockPowered(pos); }
    public boolean isBlockNormalCube(BlockPos pos, boolean defaultValue) { return isAirBlock(pos) ? defaultValue : getBlockState(pos).getBlock().isNormalCube(); }
    public boolean isBlockLoaded(BlockPos pos) { return true; }
    // Its one caller, the hurt wither breaking the blocks around it, names destroyBlock so (with drops).
    public boolean isBlockLoaded(BlockPos pos, boolean dropBlock) { return destroyBlock(pos, dropBlock); }
    // The plain sky check under the name the village collection and sun-avoiding paths read.
    public boolean isChunkLoadedAt(BlockPos pos) { return canSeeSky(pos); }
    /** Whether any stored block of a liquid material lies in the box. */
    public boolean isAnyLiquid(AxisAlignedBB box) {
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.getX() + 1 > box.minX && p.getX() < box.maxX && p.getY() + 1 > box.minY && p.getY() < box.maxY
                && p.getZ() + 1 > box.minZ && p.getZ() < box.maxZ && e.getValue().getBlock().getMaterial().isLiquid()) {
                return true;
            }
        }
        return false;
    }

    public boolean isAnyLiquid(AxisAlignedBB box, RenderEntity entity) { return isAnyLiquid(box); }
    public boolean containsAnyLiquid(AxisAlignedBB box) { return isAnyLiquid(box); }

    /** Whether a neighbour's block gives weak power toward this position. */
    public boolean isBlockPowered(BlockPos pos) {
        for (Direction side : Direction.values()) {
            BlockPos neighbour = pos.offset(side);
            BlockState state = getBlockState(neighbour);
            if (state.getBlock().getWeakPower(this, neighbour, state, side) > 0) return true;
            // A solid block beside passes on the strong power put into it (a button or lever on it).
            if (state.getBlock().getMaterial().isSolid() && isStronglyPowered(neighbour)) return true;
        }
        return false;
    }

    /** Whether a block beside the position gives strong power toward it. */
    public boolean isStronglyPowered(BlockPos pos) {
        for (Direction side : Direction.values()) {
            BlockState state = getBlockState(pos.offset(side));
            if (state.getBlock().getStrongPower(this, pos.offset(side), state, side) > 0) return true;
        }
        return false;
    }

    public boolean isPowered(BlockPos pos) { return isBlockPowered(pos); }

    /** The position above the highest stored block in the column, or y 0 when the column is empty. */
    public BlockPos getHeightmapPos(BlockPos pos) {
        int top = -1;
        for (BlockPos p : blocks.keySet()) {
            if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > top) top = p.getY();
        }
        return new BlockPos(pos.getX(), top + 1, pos.getZ());
    }

    /** The position above the highest stored solid block in the column. */
    public BlockPos getTopSolidBlock(BlockPos pos) { return getTopSolidBlock(pos, false); }

    // The top solid or liquid block also counts a liquid's top (water standing over the ground).
    private BlockPos getTopSolidBlock(BlockPos pos, boolean orLiquid) {
        int top = -1;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            BlockProperties material = e.getValue().getBlock().getMaterial();
            if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > top && (material.isSolid() || orLiquid && material.isLiquid())) top = p.getY();
        }
        return new BlockPos(pos.getX(), top + 1, pos.getZ());
    }

    public BlockPos getTopSolidOrLiquidBlock(BlockPos pos) { return getTopSolidBlock(pos, true); }

    public BlockPosition getTopPosition(BlockPos pos) {
        BlockPos top = getHeightmapPos(pos);
        return new BlockPosition(top.getX(), top.getY(), top.getZ());
    }

    /** No stored block above the position. */
    public boolean canSeeSky(BlockPos pos) {
        for (BlockPos p : blocks.keySet()) {
            if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY()) return false;
        }
        return true;
    }

    // The world asks its chunk source (a generator finds its structures), null without one.
    public BlockPos findNearestStructure(String name, BlockPos pos) {
        return chunkProvider == null ? null : chunkProvider.findNearestStructure((World) this, name, new BlockPosition(pos.getX(), pos.getY(), pos.getZ()));
    }

    // ---- light ----

    public int getRawBrightness(BlockPos pos) { return getLight(pos); }
    public int getLightFromNeighbors(BlockPos pos) { return getLight(pos); }
    public int getBlockLightLevel(BlockPos pos) { return getLight(pos); }
    public float getLightBrightness(BlockPos pos) { return getLight(pos) / (float) FULL_LIGHT; }

    // ---- static block checks ----

    /** The block at the position is solid, or its top face is (the carpet's isSideSolid says so of its top). */
    public static boolean hasSolidTopSurface(WorldAccessor world, BlockPos pos) {
        Block block = world.getBlockState(pos).getBlock();
        return block.getMaterial().isSolid() || world instanceof IBlockAccess && block.isSideSolid((IBlockAccess) world, pos, Direction.UP);
    }

    public static boolean hasSolidTop(WorldAccessor world, BlockPos pos) { return hasSolidTopSurface(world, pos); }
    public static boolean doesBlockHaveSolidTopSurface(WorldAccessor world, BlockPos pos) { return hasSolidTopSurface(world, pos); }
    public static boolean isSideSolid(WorldAccessor world, BlockPos pos) { return hasSolidTopSurface(world, pos); }
    public static boolean isTopSolid(WorldAccessor world, BlockPos pos) { return hasSolidTopSurface(world, pos); }
    public static boolean isSupported(WorldAccessor world, BlockPos pos) { return hasSolidTopSurface(world, pos); }
    public static boolean canPlaceBlock(WorldAccessor world, BlockPos pos) { return hasSolidTopSurface(world, pos); }

    // ---- scheduled updates and neighbour notices ----

    public void scheduleUpdate(BlockPos pos, Block2 block, int delay) {
        scheduleUpdate(pos, block, delay, 0);
    }

    /** Keeps a first-commit tick entry for the block, due the given number of ticks on (the blocks asking are Blocks). */
    // Only a server world keeps one; the client's blocks change as the server's block changes say.
    public void scheduleUpdate(BlockPos pos, Block2 block, int delay, int priority) {
        if (isRemote) return;
        PrioritizedEntry entry = new PrioritizedEntry(pos, (Block) block).setScheduledTime(updateTicks + delay);
        entry.setPriority(priority);
        scheduledUpdates.add(entry);
        java.util.Collections.sort(scheduledUpdates);
    }

    public void notifyNeighborsOfBlockChange(BlockPos pos, Block2 block) { notifyNeighborsOfStateChange(pos, block); }
    /** Tells the block on each side of the position that its neighbour (the given block) changed. */
    public void notifyNeighborsOfStateChange(BlockPos pos, Block2 block) {
        for (Direction side : Direction.values()) {
            BlockPos at = pos.offset(side);
            BlockState state = getBlockState(at);
            if (block instanceof Block && this instanceof World) state.getBlock().neighborChanged((World) this, new BlockPosition(at), state, (Block) block);
            else state.getBlock().neighborChanged(this, at, state, block);
        }
    }
    public void notifyNeighborBlocks(BlockPos pos, Block2 block) { notifyNeighborsOfStateChange(pos, block); }
    public void notifyNeighbors(BlockPos pos, Block2 block) { notifyNeighborsOfStateChange(pos, block); }
    public void notifyNeighbors(BlockPos pos, BlockPos from) { }
    public void notifyBlockChanged(BlockPos pos, BlockPos from) { }
    public void notifyBlockUpdate(BlockPos pos, BlockPos from) { }
    public void updateNeighbors(BlockPos pos, Block2 block) { notifyNeighborsOfStateChange(pos, block); }
    public void updateNeighbors(BlockPos pos, BlockPos from) { }
    public void updateNeighbourBlocks(BlockPos pos) { }
    public void updateBlock(BlockPos pos, Block2 block) { }
    public void markBlockForUpdate(BlockPos pos, Block2 block) { }
    public void markBlockChanged(BlockPos pos, Block2 block, int delay) { scheduleUpdate(pos, block, delay); }
    // A comparator beside the position is told of the change, so it reads the block there again.
    public void updateComparatorOutput(BlockPos pos, Block2 block) {
        for (Direction side : Direction.values()) {
            BlockState state = getBlockState(pos.offset(side));
            if (state.getBlock() instanceof RedstoneComparator && this instanceof World) state.getBlock().neighborChanged((World) this, pos.offset(side), state, (Block) null);
        }
    }
    /** Places the state at the position (its one caller's way to set a block with flags). */
    public void markBlockRangeForRenderUpdate(BlockPos pos, BlockState state, int flags) { setBlockState(pos, state, flags); }
    public void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2) { }
    public void markBlockRangeForUpdate(int x1, int y1, int z1, int x2, int y2, int z2) { }

    // ---- sounds, particles, events (nothing to play in a stand-in) ----

    // A sound at a point, or at an entity (under both names), is played where the client's world plays it.
    public void playSound(double x, double y, double z, String name, float volume, float pitch) { playSound(x, y, z, name, volume, pitch, false); }
    // A server world sends the sound to each of its players (the sound effect packet).
    public void playSound(double x, double y, double z, String name, float volume, float pitch, boolean distanceDelay) {
        if (!isRemote) for (Object o : players) if (o instanceof EntryHolder) ((EntryHolder) o).playerConnection.sendPacket(new SoundEffectPacket(name, x, y, z, volume, pitch));
    }
    public void playSoundQuiet(double x, double y, double z, String name, float volume, float pitch, boolean distanceDelay) { }
    /** A sound of the given kind at a position; no sound in the stand-in. */
    public void playSound(BlockPos pos, int type) { }
    public void playSoundAt(RenderEntity entity, String name, float volume, float pitch) { playSoundAtEntity(entity, name, volume, pitch); }
    public void playSoundAtEntity(RenderEntity entity, String name, float volume, float pitch) { playSound(entity.posX, entity.posY, entity.posZ, name, volume, pitch); }
    public void playAuxSFX(PlayerEntity player, int type, BlockPos pos, int data) { }
    public void playEvent(PlayerEntity player, int type, BlockPos pos, int data) { }
    public void playEvent(int type, BlockPos pos, int data) { }
    public void spawnParticle(Object type, double x, double y, double z, double vx, double vy, double vz, int... params) { }
    public void spawnParticle(double x, double y, double z, float speed, ParticleType type) { }
    public void addParticle(double x, double y, double z, double vx, double vy, double vz, ParticleType type) { }
    // A server world sends the entity's status to the players following it.
    public void setEntityState(RenderEntity entity, byte state) { if (!isRemote && entity instanceof Entity2) tracker.sendToAllTracking((Entity2) entity, new EntityStatusPacket(entity.getEntityId(), state)); }
    public void sendBreakProgress(int breakerId, BlockPos pos, int progress) { }

    // ---- entities ----

    public boolean spawnEntity(Entity entity) {
        entities.add(entity);
        if (entity instanceof EntityPlayer) players.add(entity);
        // A server world tracks the entity for its players.
        if (!isRemote) tracker.track(entity);
        return true;
    }

    public boolean spawnEntity(RenderEntity entity) {
        entities.add(entity);
        if (entity instanceof EntityPlayer) players.add(entity);
        // A server world tracks the entity for its players.
        if (!isRemote && entity instanceof Entity2) tracker.track((Entity2) entity);
        return true;
    }

    public boolean spawnEntityInWorld(RenderEntity entity) { return spawnEntity(entity); }
    public boolean spawnEntityInWorld(Entity entity) { return spawnEntity(entity); }

    public void removeEntity(RenderEntity entity) {
        // As the game does, an entity other than a player is marked dead and leaves the list at the
        // world's next tick, so a module removing entities while it walks the list goes on.
        if (entity instanceof Entity2 && !(entity instanceof EntityPlayer)) entity.setDead(); else entities.remove(entity);
        // A player, which leaves the list at once, gets off its mount as it leaves (a dead rider does at the tick).
        if (entity instanceof EntityPlayer && entity.ridingEntity != null) entity.mountEntity(null);
        players.remove(entity);
        // A removed entity is no longer tracked.
        if (entity instanceof Entity2) tracker.untrack((Entity2) entity);
    }

    public void removeEntity2(Entity entity) {
        removeEntity(entity);
        onEntityRemoved(entity);
    }

    // A removed entity's light goes with it, as the first-commit EffectRegistry lets go of its tracker.
    protected void onEntityRemoved(Entity entity) { if (Minecraft.getMinecraft() != null) EffectRegistry.unregister(entity, Minecraft.getMinecraft().worldRenderer); }
    protected void untrackEntity(Entity entity) { }

    /** The entity in the list with the id, or null. */
    public Entity getEntityById(int id) {
        for (Object o : entities) {
            // An entity removed (dead) until the tick drops it is no longer found.
            if (o instanceof Entity && ((Entity) o).getEntityId() == id && !((Entity) o).isDead) return (Entity) o;
        }
        return null;
    }

    /** The player in the list nearest the point within the distance (any distance when negative), or null. */
    public PlayerEntity getClosestPlayer(double x, double y, double z, double distance) {
        PlayerEntity best = null;
        double bestDistance = -1.0D;
        for (Object o : players) {
            if (!(o instanceof PlayerEntity)) continue;
            PlayerEntity p = (PlayerEntity) o;
            double dx = p.posX - x;
            double dy = p.posY - y;
            double dz = p.posZ - z;
            double d = dx * dx + dy * dy + dz * dz;
            if ((distance < 0.0D || d < distance * distance) && (bestDistance < 0.0D || d < bestDistance)) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    public PlayerEntity getClosestPlayer(RenderEntity entity, double distance) {
        return getClosestPlayer(entity.posX, entity.posY, entity.posZ, distance);
    }

    /** The player in the list with the name, or null. */
    public PlayerEntity getPlayerByName(String name) {
        for (Object o : players) {
            if (o instanceof PlayerEntity && name != null && name.equals(((PlayerEntity) o).getName())) return (PlayerEntity) o;
        }
        return null;
    }

    public EntityPlayer getPlayerByUuid(UUID uuid) {
        for (Object o : players) {
            if (o instanceof EntityPlayer && uuid.equals(((EntityPlayer) o).getUniqueID())) return (EntityPlayer) o;
        }
        return null;
    }

    /** Entities of the class whose box meets the box. */
    public List getEntitiesInBox(Class type, AxisAlignedBB box) {
        return getFilteredEntitiesInBox(type, box, null);
    }

    public List getFilteredEntitiesInBox(Class type, AxisAlignedBB box, Predicate filter) {
        List result = new ArrayList();
        for (Object o : entities) {
            // As by its id, a removed entity is not found in a box.
            if (type.isInstance(o) && o instanceof RenderEntity && !((RenderEntity) o).isDead) {
                RenderEntity e = (RenderEntity) o;
                if (e.getEntityBoundingBox().intersects(box) && (filter == null || filter.apply(o))) {
                    result.add(o);
                }
            }
        }
        return result;
    }

    /** Every entity other than the given one whose box meets the box. */
    public List getEntitiesWithinAABB(Entity2 except, AxisAlignedBB box) {
        List result = getEntitiesWithinAABB(RenderEntity.class, box);
        result.remove(except);
        return result;
    }

    public List getEntitiesWithinAABB(Class type, AxisAlignedBB box) {
        return getEntitiesInBox(type, box);
    }

    /** Every entity of the class, anywhere, that the filter accepts. */
    public List getEntitiesWithinAABB(Class type, Predicate filter) {
        List result = new ArrayList();
        for (Object o : entities) {
            if (type.isInstance(o) && (filter == null || filter.apply(o))) {
                result.add(o);
            }
        }
        return result;
    }

    public List getEntitiesOfClass(Class type, AxisAlignedBB box) { return getEntitiesInBox(type, box); }
    public List getEntitiesWithinBox(Class type, AxisAlignedBB box) { return getEntitiesInBox(type, box); }
    public List getEntitiesInBox(RenderEntity except, AxisAlignedBB box) { return getEntitiesWithinBox(except, box); }

    /** Every entity other than the given one whose box meets the box. */
    public List getEntitiesWithinBox(RenderEntity except, AxisAlignedBB box) {
        List result = getEntitiesInBox(RenderEntity.class, box);
        result.remove(except);
        return result;
    }

    /**
     * The collision boxes of the stored blocks that meet the box. As in the modded game, each
     * block's box is first posted on the mod's bus as a {@link ValueTriple}, whose listeners may
     * change it.
     */
    public List getCollidingBoundingBoxes(RenderEntity entity, AxisAlignedBB box) {
        List result = new ArrayList();
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            // A block gives its boxes through addCollisionBoxesToList (several for a block of parts).
            List boxes = new ArrayList();
            e.getValue().getBlock().addCollisionBoxesToList(this, e.getKey(), e.getValue(), null, boxes, entity instanceof Entity2 ? (Entity2) entity : null);
            for (Object o : boxes) {
                BoundingBox b = EventManager.post(new ValueTriple(e.getValue().getBlock(), e.getKey(), (BoundingBox) o)).third;
                if (b != null && b.intersects(box)) result.add(b);
            }
        }
        return result;
    }

    /** Whether any stored block of the material lies in the box. */
    public boolean isAABBInMaterial(AxisAlignedBB box, Material material) {
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.getX() + 1 > box.minX && p.getX() < box.maxX && p.getY() + 1 > box.minY && p.getY() < box.maxY
                && p.getZ() + 1 > box.minZ && p.getZ() < box.maxZ && e.getValue().getBlock().getMaterial() == material) {
                return true;
            }
        }
        return false;
    }

    /** Walks the segment in small steps and reports the first stored solid block it enters, or null. */
    public MovingObjectPosition rayTraceBlocks(Vec3 start, Vec3 end) { return rayTrace(start, end, false); }

    // A liquid stops the ray too when asked, and the hit keeps the face entered (where the
    // ray from the start crosses into the block's space, also when one step crosses two of its faces' planes; from a
    // start inside the block, the face the ray leaves by).
    // Whether a liquid stops the ray is the liquid block's own answer (a source when asked).
    public MovingObjectPosition rayTrace(Vec3 start, Vec3 end, boolean stopOnLiquid) {
        double dx = end.xCoord - start.xCoord;
        double dy = end.yCoord - start.yCoord;
        double dz = end.zCoord - start.zCoord;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 8.0D);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0.0D : (double) i / steps;
            Vec3 at = new Vec3(start.xCoord + dx * t, start.yCoord + dy * t, start.zCoord + dz * t);
            BlockPos pos = new BlockPos(at.xCoord, at.yCoord, at.zCoord);
            BlockProperties material = getBlockState(pos).getBlock().getMaterial();
            if (!isAirBlock(pos) && (material.isSolid() || material.isLiquid() && getBlockState(pos).getBlock().isSourceWithoutFlow(getBlockState(pos), stopOnLiquid))) {
                MovingObjectPosition entry = new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1).calculateIntercept(start, end);
                return new MovingObjectPosition(MovingObjectType.BLOCK, at, entry == null ? null : entry.sideHit, pos);
            }
        }
        return null;
    }

    public Explosion createExplosion(Entity2 exploder, double x, double y, double z, float strength, boolean smoking) {
        return newExplosion(exploder, x, y, z, strength, false, smoking);
    }

    public Explosion newExplosion(Entity2 exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking) {
        // The explosion takes its two steps, the blocks and entities it reaches, then its effects.
        Explosion explosion = new Explosion((World) this, exploder, x, y, z, strength, flaming, smoking);
        explosion.calculateExplosion();
        explosion.doEffects(true);
        // A server world tells each of its players of it, with the blocks it took (none when it breaks
        // none: clearAffectedBlockPositions) and the push it gave that player (getPlayerKnockbackMap).
        if (!isRemote) {
            if (!smoking) explosion.clearAffectedBlockPositions();
            for (Object o : players) {
                Vector3d2 push = (Vector3d2) explosion.getPlayerKnockbackMap().get(o);
                if (o instanceof EntryHolder) ((EntryHolder) o).playerConnection.sendPacket(new ExplosionPacket(x, y, z, strength, explosion.getAffectedBlockPositions(),
                    push == null ? 0.0F : (float) push.xCoord, push == null ? 0.0F : (float) push.yCoord, push == null ? 0.0F : (float) push.zCoord));
            }
        }
        return explosion;
    }

    public VillageCollection getVillageCollection() {
        if (villageCollection == null) villageCollection = new VillageCollection(this);
        return villageCollection;
    }

    private final ServerData.Recipients tracker = new ServerData.Recipients();

    /** What the world sends to the players following its entities: kept, and sent by the entities' trackers. */
    public ServerData.Recipients getTracker() {
        return tracker;
    }

    /** Tells the players that the entity is attached to another; there are none to tell. */
    public void setEntityState(WorldProvider dimension, Entity2 entity, LivingEntity attached) {
    }

    /** The entities in the box other than the given one (the dragon's code pushes and hits them). */
    public List destroyBlocks(Entity2 entity, AxisAlignedBB box) {
        return getEntitiesWithinBox(entity, box);
    }

    public List getEntitiesWithinAABBExcludingEntity(Entity2 except, AxisAlignedBB box) {
        List result = getEntitiesInBox(RenderEntity.class, box);
        result.remove(except);
        return result;
    }

    public List getEntitiesWithin(Class type, AxisAlignedBB box, Predicate filter) { return getFilteredEntitiesInBox(type, box, filter); }
    public List getEntitiesOfClassInBox(Class type, AxisAlignedBB box, Predicate filter) { return getFilteredEntitiesInBox(type, box, filter); }
    public List getEntitiesWithPredicate(Class type, AxisAlignedBB box, Predicate filter) { return getFilteredEntitiesInBox(type, box, filter); }
    public List getEntitiesOfType(Class type, AxisAlignedBB box) { return getEntitiesInBox(type, box); }

    /** The entity of the class in the box nearest the given entity, or null. */
    public RenderEntity getClosestEntityOfClass(Class type, AxisAlignedBB box, RenderEntity from) {
        RenderEntity best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object o : getEntitiesInBox(type, box)) {
            RenderEntity e = (RenderEntity) o;
            if (e == from) continue;
            double dx = e.posX - from.posX;
            double dy = e.posY - from.posY;
            double dz = e.posZ - from.posZ;
            double d = dx * dx + dy * dy + dz * dz;
            if (d < bestDistance) {
                bestDistance = d;
                best = e;
            }
        }
        return best;
    }

    public boolean isAreaLoaded(AxisAlignedBB box, Entity2 entity) { return true; }

    /** No stored block's collision box meets the box. */
    public boolean isFreeSpace(AxisAlignedBB box, Entity2 entity) { return getCollidingBoundingBoxes(entity, box).isEmpty(); }

    /**
     * The share, 0 to 1, of points on a grid through the box from which a straight line to the point meets no
     * stored solid block.
     */
    public float getSeenPercent(Vector3d2 point, AxisAlignedBB box) {
        int seen = 0;
        int total = 0;
        for (int i = 0; i <= 2; i++) {
            for (int j = 0; j <= 2; j++) {
                for (int k = 0; k <= 2; k++) {
                    Vec3 from = new Vec3(box.minX + (box.maxX - box.minX) * i / 2.0D, box.minY + (box.maxY - box.minY) * j / 2.0D,
                        box.minZ + (box.maxZ - box.minZ) * k / 2.0D);
                    if (rayTraceBlocks(from, new Vec3(point.xCoord, point.yCoord, point.zCoord)) == null) seen++;
                    total++;
                }
            }
        }
        return (float) seen / total;
    }

    /** Block events asked for, in order; each is {pos, block, id, param}. */
    public final List<Object[]> blockEvents = new ArrayList<Object[]>();

    public void addBlockEvent(BlockPos pos, Block2 block, int eventId, int eventParam) {
        blockEvents.add(new Object[] {pos, block, eventId, eventParam});
    }

    public void sendBlockBreakProgress(int breakerId, BlockPos pos, int progress) { }
    public void playBroadcast(int type, BlockPos pos, int data) { }
    public void playBroadcastSound(int type, BlockPos pos, int data) { }
    public void playAuxSFX(int type, BlockPos pos, int data) { }
    public void playWorldEvent(Object player, int type, BlockPos pos, int data) { }
    public void spawnParticle(Object type, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double speed, int... params) { }

    public Explosion createExplosion(Entity2 exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking) {
        return newExplosion(exploder, x, y, z, strength, flaming, smoking);
    }

    /** How hard the place is at the position: the world's difficulty number over its highest (3), 0 to 1. */
    public SpawnDifficulty getChunkStats(BlockPos pos) {
        return new SpawnDifficulty(worldInfo.getDifficulty() / 3.0F);
    }

    private final BiomeProvider biomeProvider = new BiomeProvider();

    public BiomeProvider getBiomeProvider() { return biomeProvider; }

    // A world not set to one biome answers by its biome layers (the
    // provider below), so the decoration that reads the biome at a position finds one.
    @Override
    public LootTable getBiome(BlockPos pos) {
        return biome != null ? biome : biomeProvider.getBiomes(null, pos.getX(), pos.getZ(), 1, 1)[0];
    }

    /** Hands out the world's biome for every cell asked for. */
    public class BiomeProvider {
        // A world set to one biome (setBiome) has it everywhere; any
        // other world's biomes come from the biome layers (GenLayer.createBiomeLayers) built from
        // its seed, each id mapped to its biome.
        private GenLayer layers;
        private long layersSeed;

        private GenLayer layers() {
            if (layers == null || layersSeed != getSeed()) {
                layers = GenLayer.createBiomeLayers(getSeed());
                layersSeed = getSeed();
            }
            return layers;
        }

        public LootTable[] getBiomesForGeneration(LootTable[] biomes, int x, int z, int width, int depth) {
            if (biomes == null || biomes.length < width * depth) biomes = new LootTable[width * depth];
            int[] ids = biome == null ? layers().getInts(x, z, width, depth) : null;
            for (int i = 0; i < width * depth; i++) biomes[i] = ids != null ? LootTable.getBiome(ids[i]) : getBiome(new BlockPos(x + i % width, 0, z + i / width));
            return biomes;
        }

        // The generation grid is asked at a quarter of block
        // coordinates (the chunk generator asks it at chunkX * 4), so each block takes the layer
        // cell it lies in.
        public LootTable[] getBiomes(LootTable[] biomes, int x, int z, int width, int depth) {
            if (biome != null) return getBiomesForGeneration(biomes, x, z, width, depth);
            int cellX = x >> 2, cellZ = z >> 2, cellWidth = ((x + width - 1) >> 2) - cellX + 1;
            LootTable[] cells = getBiomesForGeneration(null, cellX, cellZ, cellWidth, ((z + depth - 1) >> 2) - cellZ + 1);
            if (biomes == null || biomes.length < width * depth) biomes = new LootTable[width * depth];
            for (int i = 0; i < width * depth; i++) biomes[i] = cells[((x + i % width) >> 2) - cellX + (((z + i / width) >> 2) - cellZ) * cellWidth];
            return biomes;
        }
    }

    // ---- chunks ----

    private static long chunkKey(int x, int z) { return (long) x << 32 | (z & 0xFFFFFFFFL); }

    public boolean hasChunk(int x, int z, boolean allowEmpty) { return allowEmpty || chunks.containsKey(chunkKey(x, z)); }

    /** The chunk kept at the coordinates, made on first use. */
    public Chunk getChunk(int x, int z) {
        Chunk chunk = chunks.get(chunkKey(x, z));
        if (chunk == null) {
            chunk = new Chunk((World) this, x, z);
            chunks.put(chunkKey(x, z), chunk);
        }
        return chunk;
    }

    public Chunk getChunkAt(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }
    // The column's blocks and block entities go with it, so a column sent again starts empty.
    public void removeChunk(int x, int z, boolean unload) {
        chunks.remove(chunkKey(x, z));
        blocks.keySet().removeIf(p -> p.getX() >> 4 == x && p.getZ() >> 4 == z);
        tileEntities.keySet().removeIf(p -> p.getX() >> 4 == x && p.getZ() >> 4 == z);
    }
    protected ChunkProvider createChunkProvider() { return chunkProvider; }
    protected void updateChunksAroundPlayers() { }
    protected int getBlockUpdateRange() { return 16; }
    /** Connection and spawn set-up: nothing to set up in the stand-in. */
    protected void initNetwork() { }
    protected void initSpawn() { }
    private boolean updateForced;
    public boolean isUpdateForced() { return updateForced; }
    public void sendQuittingDisconnect() { }
    /** The entities in the world's list. */
    public List getLoadedEntities() { return entities; }
    /** Hands a chunk on to whoever shows it; nothing to send in the stand-in. */
    protected void sendChunk(int blockX, int blockZ, Chunk chunk) { }
    /** Adds a section about this world (its players) to the crash report and returns it. */
    public CrashSection addInfoToCrashReport(CrashReport report) {
        CrashSection section = new CrashSection("Affected level");
        report.getCategories().add(section);
        // The world's players, by the first-commit ContainerSummary.
        section.addDetail("All players", new ContainerSummary(this));
        return section;
    }
    protected void onWorldStop() { }

    /** Game rules by name, as strings. */
    public static class GameRules {
        private final Map<String, String> values = new HashMap<String, String>();

        public GameRules() {
            values.put("doFireTick", "true");
            values.put("mobGriefing", "true");
            values.put("doDaylightCycle", "true");
            values.put("doTileDrops", "true");
            // Mobs drop their loot (a bred pair its experience) unless the rule is turned off, as the other rules here.
            values.put("doMobLoot", "true");
            // The weather cycles unless the rule is turned off, as the world info read it.
            values.put("doWeatherCycle", "true");
        }

        public void setValue(String name, String value) { values.put(name, value); }
        public boolean getBoolean(String name) { return Boolean.parseBoolean(values.get(name)); }
        public boolean getGameRuleBooleanValue(String name) { return getBoolean(name); }
    }
}
