package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class EntityTrackerTest {
    private World world;

    private Guardian guardianAt(double x, double z) {
        world = new World();
        world.profiler = new Profiler();
        Guardian guardian = new Guardian(world);
        guardian.setEntityId(7);
        guardian.setPosition(x, 64.0D, z);
        return guardian;
    }

    private EntryHolder playerAt(double x, double z) {
        EntryHolder player = new EntryHolder(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "p"));
        player.setPosition(x, 64.0D, z);
        return player;
    }

    private static List<Class<?>> classes(List<Packet> packets) {
        List<Class<?>> kinds = new ArrayList<Class<?>>();
        for (Packet packet : packets) kinds.add(packet.getClass());
        return kinds;
    }

    @Test
    public void playersStartAndStopWatchingAsTheyComeInAndOutOfRange() {
        Guardian guardian = guardianAt(0.5D, 0.5D);
        EntityTracker tracker = new EntityTracker(guardian, 16, 1, true);
        // on the edge of the 16-block square on each side a player is sent the guardian, half a block past it not
        double[][] edges = {{16.0D, 0.5D}, {-16.0D, 0.5D}, {0.5D, 16.0D}, {0.5D, -16.0D}};
        for (double[] edge : edges) {
            EntryHolder on = playerAt(edge[0], edge[1]);
            EntryHolder past = playerAt(edge[0] * 1.03125D, edge[1] * 1.03125D);
            tracker.addAllWatchers(Arrays.asList(on, past));
            assertTrue(tracker.trackingPlayers.contains(on));
            assertFalse(tracker.trackingPlayers.contains(past));
            assertTrue(past.removedEntities.isEmpty());
        }
        // a player not sent the guardian's chunk is left out, unless the guardian is forced to spawn
        guardian.chunkX = 11;
        EntryHolder unseen = playerAt(3.5D, 0.5D);
        tracker.addWatcher(unseen);
        assertFalse(tracker.trackingPlayers.contains(unseen));
        guardian.forceSpawn = true;
        // what it rides, its leash, its helmet and its effects are sent after the mob itself (no velocity for a mob)
        Boat boat = new Boat(world);
        boat.setEntityId(9);
        guardian.ridingEntity = boat;
        guardian.setLeashedTo(boat, false);
        guardian.setCurrentItemOrArmor(4, new ItemStack(Items.stick));
        guardian.addPotionEffect(new PotionEffect(Potion.moveSpeed.id, 100));
        tracker.addWatcher(unseen);
        List<Packet> sent = unseen.playerConnection.sentPackets;
        assertEquals(Arrays.asList(ChunkStateData.class, EntityMetadataPacket.class, AttributeSetData.class, EntityAttachPacket.class,
                EntityAttachPacket.class, EntityEquipmentPacket.class, EntityEffectPacket.class), classes(sent));
        assertEquals(0, ((EntityAttachPacket) sent.get(3)).getLeash());
        assertEquals(1, ((EntityAttachPacket) sent.get(4)).getLeash());
        assertEquals(4, ((EntityEquipmentPacket) sent.get(5)).getEquipmentSlot());
        // a watcher already tracking is sent nothing more
        tracker.addWatcher(unseen);
        assertEquals(7, sent.size());
        guardian.ridingEntity = null;

        // the watchers are looked at again only once the guardian is more than 4 blocks from where they were last looked at
        EntityTracker moving = new EntityTracker(guardianAt(0.5D, 0.5D), 16, 1, true);
        EntryHolder player = playerAt(16.0D, 0.5D);
        moving.updatePlayers(Collections.singletonList(player));
        moving.trackedEntity.setPosition(-3.5D, 64.0D, 0.5D);
        moving.updatePlayers(Collections.singletonList(player));
        moving.updatePlayers(Collections.singletonList(player));
        assertTrue(moving.trackingPlayers.contains(player));
        moving.trackedEntity.setPosition(-3.75D, 64.0D, 0.5D);
        moving.updatePlayers(Collections.singletonList(player));
        assertFalse(moving.trackingPlayers.contains(player));
        assertEquals(Arrays.asList(moving.trackedEntity), player.removedEntities);

        // all watchers are told to forget it while they stay watchers; a removed watcher is told once
        tracker.notifyWatchersRemoved();
        assertEquals(Arrays.asList((Entity2) guardian), unseen.removedEntities);
        assertTrue(tracker.trackingPlayers.contains(unseen));
        tracker.removeWatcher(unseen);
        tracker.removeWatcher(unseen);
        assertFalse(tracker.trackingPlayers.contains(unseen));
        assertEquals(2, unseen.removedEntities.size());
        tracker.addWatcher(unseen);
        tracker.untrackWatcher(unseen);
        tracker.untrackWatcher(unseen);
        assertFalse(tracker.trackingPlayers.contains(unseen));
        assertEquals(3, unseen.removedEntities.size());

        // while it rides, where it has got to is kept, and the watchers are looked at from there
        EntityTracker ridden = new EntityTracker(guardianAt(0.5D, 0.5D), 16, 1, true);
        ridden.trackedEntity.ridingEntity = new Boat(world);
        EntryHolder near = playerAt(0.5D, 0.5D);
        double[][] path = {{0.5D, 0.5D}, {20.5D, 0.5D}, {20.5D, 20.5D}, {0.5D, 20.5D}, {0.5D, 25.5D}};
        for (int i = 0; i < path.length; i++) {
            ridden.trackedEntity.setPosition(path[i][0], 64.0D, path[i][1]);
            ridden.updatePlayers(Collections.singletonList(near));
            assertEquals(i < 2, ridden.trackingPlayers.contains(near));
        }
    }

    // Moves the tracked entity by units of 1/32 block and turns it by steps of 1/256 turn, then runs one tracker update.
    private static List<Packet> step(EntityTracker tracker, List<Packet> sent, int[] units, float yawSteps, float pitchSteps) {
        Entity2 e = tracker.trackedEntity;
        e.setPosition(e.posX + units[0] / 32.0D, e.posY + units[1] / 32.0D, e.posZ + units[2] / 32.0D);
        e.rotationYaw += yawSteps * 360.0F / 256.0F;
        e.rotationPitch += pitchSteps * 360.0F / 256.0F;
        sent.clear();
        tracker.updatePlayers(Collections.emptyList());
        return new ArrayList<Packet>(sent);
    }

    private static int[] along(int axis, int units) {
        int[] move = new int[3];
        move[axis] = units;
        return move;
    }

    @Test
    public void movesAndTurnsAreSentOncePastAQuarterBlockOrFourSteps() {
        Guardian guardian = guardianAt(0.5D, 0.5D);
        guardian.rotationYaw = 90.0F;
        EntityTracker tracker = new EntityTracker(guardian, 64, 1, true);
        EntryHolder player = playerAt(0.5D, 0.5D);
        // the first update only spawns it; the head turned since tracking starts is in the spawn, so no head look follows
        guardian.headYaw = 90.0F;
        tracker.updatePlayers(Collections.singletonList(player));
        List<Packet> sent = player.playerConnection.sentPackets;
        assertEquals(Arrays.asList(ChunkStateData.class, EntityMetadataPacket.class, AttributeSetData.class), classes(sent));
        int[] none = new int[3];
        for (int axis = 0; axis < 3; axis++) {
            // 3/32 is held back and adds up with the next 1/32 to a move of 4
            assertEquals(0, step(tracker, sent, along(axis, 3), 0, 0).size());
            List<Packet> moved = step(tracker, sent, along(axis, 1), 0, 0);
            assertEquals(Arrays.asList(EntityRelMovePacket.class), classes(moved));
            EntityPacket move = (EntityPacket) moved.get(0);
            assertTrue(Arrays.equals(along(axis, 4), new int[] {move.getX(), move.getY(), move.getZ()}));
            // 4 blocks back still fits a relative move, 4 blocks on does not
            move = (EntityPacket) step(tracker, sent, along(axis, -128), 0, 0).get(0);
            assertEquals(-128, new int[] {move.getX(), move.getY(), move.getZ()}[axis]);
            assertEquals(PositionData.class, step(tracker, sent, along(axis, 128), 0, 0).get(0).getClass());
            assertEquals(PositionData.class, step(tracker, sent, along(axis, -129), 0, 0).get(0).getClass());
        }
        // a turn of 3 steps is held back; of 4 (yaw, then pitch) it is sent as a look
        assertEquals(0, step(tracker, sent, none, 3, 0).size());
        assertEquals(Arrays.asList(ByteDataNode.class), classes(step(tracker, sent, none, 1, 0)));
        assertEquals(68, ((ByteDataNode) sent.get(0)).getYaw());
        assertEquals(0, step(tracker, sent, none, 0, 3).size());
        assertEquals(4, ((ByteDataNode) step(tracker, sent, none, 0, 1).get(0)).getPitch());
        assertEquals(EntityRelMoveLookPacket.class, step(tracker, sent, along(0, 4), 4, 0).get(0).getClass());
        // landing sends the whole position
        guardian.onGround = true;
        assertEquals(PositionData.class, step(tracker, sent, along(0, 4), 0, 0).get(0).getClass());
        int landed = tracker.tickCounter - 1;
        // a head turn of 4 steps goes out as a head look
        guardian.headYaw = 95.625F;
        assertEquals(Arrays.asList(EntityHeadLookPacket.class), classes(step(tracker, sent, none, 0, 0)));
        assertEquals(68, ((EntityHeadLookPacket) sent.get(0)).getYaw());
        // a changed attribute is sent once
        guardian.getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.5D);
        assertEquals(Arrays.asList(AttributeSetData.class), classes(step(tracker, sent, none, 0, 0)));
        // standing still, a relative move is sent every 60 ticks; after 400 relative ones, the whole position instead
        while (tracker.tickCounter < 60) assertEquals(0, step(tracker, sent, none, 0, 0).size());
        assertEquals(Arrays.asList(EntityRelMovePacket.class), classes(step(tracker, sent, none, 0, 0)));
        while (tracker.tickCounter < landed + 400) step(tracker, sent, none, 0, 0);
        assertEquals(EntityRelMovePacket.class, step(tracker, sent, along(0, 4), 0, 0).get(0).getClass());
        assertEquals(PositionData.class, step(tracker, sent, along(0, 4), 0, 0).get(0).getClass());
    }

    @Test
    public void eachKindOfEntityIsSpawnedWithItsOwnTypeAndData() {
        guardianAt(0.5D, 0.5D);
        PlayerEntity angler = playerAt(0.5D, 0.5D);
        angler.setEntityId(5);
        Object[][] kinds = {
            {new DroppedItemEntity(world), 2, 1}, {new PrimedTnt(world), 10, CartType.TNT.getId()}, {new Boat(world), 1, 0},
            {new FishHook(world, 0.5D, 64.0D, 0.5D, angler), 90, 5}, {new FishHook(world), 90, 3}, {new AbstractArrow(world), 60, 3},
            {new AbstractArrow(world, angler), 60, 5},
            {new SnowballEntity(world), 61, 0}, {new ArmorStandEntity(world), 78, 0}, {new ExpBottleEntity(world), 75, 0},
            {new ParticleOrbitEntity(world, 0.5D, 64.0D, 0.5D), 72, 0}, {new FireworkRocketEntity(world), 76, 0},
            {new EggEntity(world), 62, 0}, {new EnderPearlEntity(world), 72, 0}, {new EndCrystal(world), 51, 0},
            {new ItemFrameEntity(world, new BlockPos(0, 64, 0), Direction.EAST), 71, Direction.EAST.getHorizontalIndex()},
            {new FallingBlockEntity(world, 0.5D, 64.0D, 0.5D, Blocks.SAND.getDefaultState()), 70, 0},
            {new MinecartEntity(world), 10, 0}, {new LeashKnotEntity(world, new BlockPos(0, 64, 0)), 77, 0}};
        for (Object[] kind : kinds) {
            Entity2 entity = (Entity2) kind[0];
            entity.setEntityId(3);
            entity.setPosition(0.5D, 64.0D, 0.5D);
            EntryHolder player = playerAt(0.5D, 0.5D);
            new EntityTracker(entity, 16, 1, false).addWatcher(player);
            SpawnObjectPacket spawn = (SpawnObjectPacket) player.playerConnection.sentPackets.get(0);
            assertEquals(entity.getClass().getSimpleName(), kind[1], spawn.getType());
            assertEquals(entity.getClass().getSimpleName(), kind[2], spawn.getData());
        }
        ExperienceOrb orb = new ExperienceOrb(world, 0.5D, 64.0D, 0.5D, 3);
        EntryHolder player = playerAt(0.5D, 0.5D);
        new EntityTracker(orb, 16, 1, false).addWatcher(player);
        assertTrue(player.playerConnection.sentPackets.get(0) instanceof ExperienceOrbPacket);
        // an arrow's first update already sends its move, measured from where it was and how it faced when tracking started
        AbstractArrow arrow = new AbstractArrow(world, 40.5D, 66.5D, 40.5D);
        arrow.rotationYaw = 90.0F;
        arrow.rotationPitch = 45.0F;
        EntityTracker arrowTracker = new EntityTracker(arrow, 16, 3, false);
        EntryHolder archer = playerAt(40.5D, 40.5D);
        arrowTracker.updatePlayers(Collections.singletonList(archer));
        List<Packet> sent = archer.playerConnection.sentPackets;
        assertEquals(Arrays.asList(EntitySpawnPacket.class, EntityRelMovePacket.class), classes(sent));
        // between its updates (each 3rd tick) a move waits, until a velocity marked changed or changed data brings one on;
        // without velocity updates a change of motion is not sent
        assertEquals(0, step(arrowTracker, sent, along(0, 4), 0, 0).size());
        arrow.velocityDirty = true;
        assertEquals(Arrays.asList(EntityRelMovePacket.class), classes(step(arrowTracker, sent, new int[3], 0, 0)));
        step(arrowTracker, sent, new int[3], 0, 0);
        arrow.motionX = 1.0D;
        arrow.getDataWatcher().updateObject(0, Byte.valueOf((byte) 1));
        assertEquals(Arrays.asList(EntityMetadataPacket.class), classes(step(arrowTracker, sent, new int[3], 0, 0)));
        try {
            new EntityTracker(new Entity(world), 16, 1, false).addWatcher(player);
            org.junit.Assert.fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    private static int velocities(List<Packet> sent) {
        return Collections.frequency(classes(sent), EntityVelocityPacket.class);
    }

    @Test
    public void aTrackedPlayersVelocityRideAndOwnPacketsAreSent() {
        guardianAt(0.5D, 0.5D);
        EntryHolder tracked = playerAt(0.5D, 0.5D);
        tracked.setEntityId(11);
        // near the origin: the first update still takes on watchers; the head turned before tracking is not sent again
        tracked.setPosition(0.5D, 2.0D, 0.5D);
        tracked.headYaw = 90.0F;
        EntityTracker tracker = new EntityTracker(tracked, 64, 1, true);
        tracker.addWatcher(tracked);
        assertTrue(tracker.trackingPlayers.isEmpty());
        EntryHolder watcher = playerAt(0.5D, 0.5D);
        tracker.updatePlayers(Arrays.asList(watcher));
        List<Packet> sent = watcher.playerConnection.sentPackets;
        // a player (not a mob) is followed by its velocity
        assertEquals(Arrays.asList(EntityPlayerSpawnPacket.class, AttributeSetData.class, EntityVelocityPacket.class), classes(sent));
        // on each axis: a change of 0.02 is held back, more is sent, and so is a smaller one that stops it
        double[] motions = {0.02D, 0.04D, 0.03D, 0.01D, 0.0D, 0.0D};
        int[] counts = {0, 1, 0, 1, 1, 0};
        for (int axis = 0; axis < 3; axis++) {
            for (int i = 0; i < motions.length; i++) {
                tracked.motionX = axis == 0 ? motions[i] : 0.0D;
                tracked.motionY = axis == 1 ? motions[i] : 0.0D;
                tracked.motionZ = axis == 2 ? motions[i] : 0.0D;
                sent.clear();
                tracker.updatePlayers(Collections.emptyList());
                assertEquals(counts[i], velocities(sent));
            }
        }
        // a push and changed data go to the watchers and to the player itself
        tracked.velocityChanged = true;
        tracked.getDataWatcher().updateObject(0, Byte.valueOf((byte) 1));
        tracked.playerConnection.sentPackets.clear();
        sent.clear();
        tracker.updatePlayers(Collections.emptyList());
        assertEquals(Arrays.asList(EntityMetadataPacket.class, EntityVelocityPacket.class), classes(sent));
        assertEquals(classes(sent), classes(tracked.playerConnection.sentPackets));
        // getting on a boat is sent, and again every 60 ticks; while riding only turns are sent
        Boat boat = new Boat(world);
        boat.setEntityId(9);
        tracked.ridingEntity = boat;
        assertEquals(Arrays.asList(EntityAttachPacket.class), classes(step(tracker, sent, new int[] {8, 0, 0}, 0, 0)));
        assertEquals(9, ((EntityAttachPacket) sent.get(0)).getVehicleEntityId());
        assertEquals(Arrays.asList(ByteDataNode.class), classes(step(tracker, sent, new int[] {8, 0, 0}, 4, 0)));
        assertEquals(4, ((ByteDataNode) sent.get(0)).getYaw());
        assertEquals(0, step(tracker, sent, new int[3], 0, 3).size());
        assertEquals(4, ((ByteDataNode) step(tracker, sent, new int[3], 0, 1).get(0)).getPitch());
        // changed data still goes out while riding
        tracked.getDataWatcher().updateObject(0, Byte.valueOf((byte) 2));
        assertEquals(Arrays.asList(EntityMetadataPacket.class), classes(step(tracker, sent, new int[3], 0, 0)));
        while (tracker.tickCounter % 60 != 0) assertEquals(0, step(tracker, sent, new int[3], 0, 0).size());
        assertEquals(Arrays.asList(EntityAttachPacket.class), classes(step(tracker, sent, new int[3], 0, 0)));
        // getting off is sent, and then the whole position
        tracked.ridingEntity = null;
        assertEquals(Arrays.asList(EntityAttachPacket.class, PositionData.class), classes(step(tracker, sent, new int[3], 0, 0)));
        // a player joining a sleeping player is told it sleeps
        tracked.trySleep(new BlockPos(0, 2, 0));
        EntryHolder late = playerAt(0.5D, 0.5D);
        tracker.addWatcher(late);
        assertTrue(classes(late.playerConnection.sentPackets).contains(EntitySleepPacket.class));
    }
}
