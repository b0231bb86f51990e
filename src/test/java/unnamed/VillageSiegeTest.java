package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class VillageSiegeTest {
    /** A server world with a village of the given doors, 20 villagers and 20 crops, 8 blocks around a player. */
    private static World villageWorld(final int doors) {
        World world = new World();
        world.dimension = new WorldProvider(0);
        world.random = new Random(1L);
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
            }
        }
        world.getVillageCollection().getVillages().add(new Village(world) {
            public BlockPos getCenter() { return new BlockPos(0, 64, 0); }
            public int getRadius() { return 8; }
            public int getDoorCount() { return doors; }
            public int getPopulation() { return 20; }
            public int getCropCount() { return 20; }
            public boolean isDead() { return false; }
        });
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntity(player);
        return world;
    }

    /** Runs a nightfall: a tick at day, then 80 ticks from dusk. */
    private static void nightfall(World world) {
        world.setWorldTime(0L);
        world.tick();
        world.setWorldTime(12000L);
        for (int i = 0; i < 80; i++) {
            world.tick();
        }
    }

    @Test
    public void atNightfallTheServerWorldsTickSendsZombiesIntoALargeVillageNearAPlayer() {
        World world = villageWorld(10);
        // each nightfall has its chance of a siege; zombies come a few ticks apart, on the ground inside the village
        int zombies = 0;
        int night = 0;
        for (; night < 100 && zombies == 0; night++) {
            nightfall(world);
            for (Object entity : world.entities) {
                if (entity instanceof Zombie) {
                    Zombie zombie = (Zombie) entity;
                    assertTrue(zombie.posY == 64.0D && Math.abs(zombie.posX) < 8.0D && Math.abs(zombie.posZ) < 8.0D);
                    // its spawn gave it the mob's random spawn bonus on its follow range
                    assertTrue(zombie.getEntityAttribute(SharedAttributes.attributeType).getModifiers().iterator().next().getName().equals("Random spawn bonus"));
                    // and it is kept to the village it besieges
                    assertEquals(new BlockPos(0, 64, 0), zombie.getFleePoint());
                    assertEquals(8.0F, zombie.getFleeRadius(), 0.0F);
                    zombies++;
                }
            }
        }
        assertTrue(zombies > 1);
        // a siege comes on about one nightfall in ten: with this seed the 23rd brings it
        assertEquals(23, night);
        // and it is over after its twenty tries, however long the night goes on
        int entities = world.entities.size();
        for (int i = 0; i < 200; i++) {
            world.tick();
        }
        assertEquals(entities, world.entities.size());
        // the siege looks for the village within a block past its radius of the player: nine blocks out is in it, ten is not
        VillageCollection villages = world.getVillageCollection();
        assertSame(villages.getVillages().get(0), villages.getNearestVillage(new BlockPos(9, 64, 0), 1));
        assertSame(null, villages.getNearestVillage(new BlockPos(10, 64, 0), 1));
    }

    @Test
    public void aVillageOfFewerThanTenDoorsIsNotBesieged() {
        World world = villageWorld(9);
        for (int night = 0; night < 100; night++) {
            nightfall(world);
        }
        for (Object entity : world.entities) {
            assertFalse(entity instanceof Zombie);
        }
    }
}
