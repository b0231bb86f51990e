package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

/** A mob in a server world is sent to the players near it as a mob, whichever base the mob has. */
public class MobTrackingTest {
    private World world;
    private EntryHolder watcher;

    /** A server world with a player in it, whose connection keeps what the tracker sends it. */
    @Before
    public void setUp() {
        world = new World();
        world.profiler = new Profiler();
        watcher = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "watcher"));
        world.spawnEntityInWorld(watcher);
    }

    @Test
    public void theSquidTheGhastTheBatTheMagmaCubeAndTheSlimeAreSentAsMobs() {
        LivingEntity[] mobs = {new SquidEntity(world), new GhastEntity(world), new BatEntity(world), new MagmaCubeEntity(world), new SlimeEntity(world)};
        for (LivingEntity mob : mobs) {
            mob.setPosition(2.5D, 64.0D, 0.5D);
            world.spawnEntityInWorld(mob);
        }
        world.tick();
        int sent = 0;
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof ChunkStateData) {
                sent++;
            }
        }
        assertEquals(5, sent);
    }

    @Test
    public void aLeashedSheepIsSentWithItsLeash() {
        Sheep sheep = new Sheep(world);
        sheep.setPosition(2.5D, 0.0D, 0.5D);
        sheep.setLeashedTo(watcher, false);
        world.spawnEntityInWorld(sheep);
        world.tick();
        int leashes = 0;
        for (Packet packet : watcher.playerConnection.sentPackets) {
            leashes += packet instanceof EntityAttachPacket && ((EntityAttachPacket) packet).getVehicleEntityId() == watcher.getEntityId() ? 1 : 0;
        }
        assertEquals(1, leashes);
    }

    @Test
    public void whatAMushroomCowLeavesAsItTurnsIntoACowIsSentAsDroppedItems() {
        SheepEntity mushroomCow = new SheepEntity(world);
        world.spawnEntityInWorld(mushroomCow);
        watcher.inventory.setInventorySlotContents(watcher.inventory.currentItem, new ItemStack(Items.shears));
        mushroomCow.processAttack(watcher);
        world.tick();
        int items = 0;
        for (Packet packet : watcher.playerConnection.sentPackets) {
            items += packet instanceof EntitySpawnPacket && ((EntitySpawnPacket) packet).getType() == 2 ? 1 : 0;
        }
        assertEquals(5, items);
    }

    @Test
    public void thrownAndHungThingsAFallingBlockAndAStandAreSentAsTheKindsTheClientMakesThemOf() {
        world.spawnEntityInWorld(new EntityExpBottle(world, 1.5D, 64.0D, 0.5D));
        world.spawnEntityInWorld(new EntityEgg(world, 1.5D, 64.0D, 0.5D));
        world.spawnEntityInWorld(new EntitySnowball(world, 1.5D, 64.0D, 0.5D));
        world.spawnEntityInWorld(new EntityEnderPearl(world, 1.5D, 64.0D, 0.5D));
        LeashKnotEntity.create(world, new BlockPos(1, 64, 2));
        world.spawnEntityInWorld(new ItemFrameEntity(world, new BlockPos(1, 64, 1), Direction.NORTH));
        world.spawnEntityInWorld(new FallingBlockEntity(world, 1.5D, 64.0D, 0.5D, Blocks.SAND.getDefaultState()));
        world.spawnEntityInWorld(new ArmorStandEntity(world, 1.5D, 64.0D, 0.5D));
        world.tick();
        List<Integer> kinds = new ArrayList<Integer>();
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof EntitySpawnPacket) {
                kinds.add(((EntitySpawnPacket) packet).getType());
            }
            if (packet instanceof EntitySpawnPacket && ((EntitySpawnPacket) packet).getType() == 77) {
                // the knot is sent at its block's corner, in 32nds of a block
                EntitySpawnPacket knot = (EntitySpawnPacket) packet;
                assertEquals(Arrays.asList(32, 2048, 64), Arrays.asList(knot.getPosX(), knot.getPosY(), knot.getPosZ()));
            }
        }
        // the kinds the client's spawn handling makes an experience bottle, an egg, a snowball, an ender pearl, a leash knot,
        // an item frame, a falling block and an armour stand of
        assertEquals(Arrays.asList(75, 62, 61, 72, 77, 71, 70, 78), kinds);
    }

    @Test
    public void aBlazesAndAWithersShotsAreSentWithTheirShooter() {
        watcher.setPosition(9.5D, 64.0D, 0.5D);
        BlazeEntity blaze = new BlazeEntity(world);
        blaze.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(blaze);
        blaze.setAttackTarget(watcher);
        WitherBoss wither = new WitherBoss(world);
        wither.setPosition(0.5D, 64.0D, 8.5D);
        world.spawnEntityInWorld(wither);
        // the blaze fires after its 60 ticks of wind-up; the wither's heads shoot at the player before that
        for (int tick = 0; tick < 70; tick++) {
            world.tick();
        }
        Set<Integer> shooters = new HashSet<Integer>();
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof EntitySpawnPacket && ((EntitySpawnPacket) packet).getType() == 60) {
                shooters.add(((EntitySpawnPacket) packet).getData());
            }
        }
        assertEquals(new HashSet<Integer>(Arrays.asList(blaze.getEntityId(), wither.getEntityId())), shooters);
    }
}
