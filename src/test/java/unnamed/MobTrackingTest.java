package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

/** A mob in a server world is sent to the players near it as a mob, whichever base the mob has. */
public class MobTrackingTest {
    @Test
    public void theSquidTheGhastTheBatTheMagmaCubeAndTheSlimeAreSentAsMobs() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "watcher"));
        world.spawnEntityInWorld(watcher);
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
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "watcher"));
        world.spawnEntityInWorld(watcher);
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
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "watcher"));
        world.spawnEntityInWorld(watcher);
        SheepEntity mushroomCow = new SheepEntity(world);
        world.spawnEntityInWorld(mushroomCow);
        watcher.inventory.setInventorySlotContents(watcher.inventory.currentItem, new ItemStack(Items.FLINT_AND_STEEL));
        mushroomCow.processAttack(watcher);
        world.tick();
        int items = 0;
        for (Packet packet : watcher.playerConnection.sentPackets) {
            items += packet instanceof EntitySpawnPacket && ((EntitySpawnPacket) packet).getType() == 2 ? 1 : 0;
        }
        assertEquals(5, items);
    }

    @Test
    public void anExperienceBottleThrownInAServerWorldIsSentAsOne() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "watcher"));
        world.spawnEntityInWorld(watcher);
        world.spawnEntityInWorld(new EntityExpBottle(world, 1.5D, 64.0D, 0.5D));
        world.tick();
        assertEquals(75, ((EntitySpawnPacket) watcher.playerConnection.sentPackets.get(0)).getType());
    }

    @Test
    public void anEggAndASnowballThrownInAServerWorldAreSentAsThemselves() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "watcher"));
        world.spawnEntityInWorld(watcher);
        world.spawnEntityInWorld(new EntityEgg(world, 1.5D, 64.0D, 0.5D));
        world.spawnEntityInWorld(new EntitySnowball(world, 1.5D, 64.0D, 0.5D));
        world.tick();
        List<Integer> kinds = new ArrayList<Integer>();
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof EntitySpawnPacket) {
                kinds.add(((EntitySpawnPacket) packet).getType());
            }
        }
        // the kinds the client's spawn handling makes an egg and a snowball of
        assertEquals(Arrays.asList(62, 61), kinds);
    }

    @Test
    public void aLeashKnotTiedInAServerWorldIsSentAsOne() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "watcher"));
        world.spawnEntityInWorld(watcher);
        LeashKnotEntity.create(world, new BlockPos(1, 64, 0));
        world.tick();
        // the kind the client's spawn handling makes a leash knot of
        assertEquals(77, ((EntitySpawnPacket) watcher.playerConnection.sentPackets.get(0)).getType());
    }
}
