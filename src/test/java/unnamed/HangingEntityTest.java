package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

/** A painting on a wall stays as the world ticks while a mob stands in its box, and falls once a block fills its space. */
public class HangingEntityTest {
    @Test
    public void aMobInThePaintingsBoxLeavesItHangingAndABlockInItsSpaceMakesItFall() {
        World world = new World();
        BlockPos wall = new BlockPos(0, 64, 0);
        world.setBlockState(wall, Blocks.stone.getDefaultState());
        EntityPainting painting = new EntityPainting(world, wall.north(), Direction.NORTH, "Kebab");
        world.spawnEntityInWorld(painting);
        LivingEntity mob = new LivingEntity(world);
        mob.setPosition(0.1D, 64.2D, -0.03D);
        world.spawnEntityInWorld(mob);
        // blocks beside and above its space are outside its box
        world.setBlockState(wall.north().up(), Blocks.stone.getDefaultState());
        world.setBlockState(wall.north().east(), Blocks.stone.getDefaultState());
        for (int i = 0; i < 101; i++) {
            world.tick();
        }
        assertFalse(painting.isDead);
        world.setBlockState(wall.north(), Blocks.stone.getDefaultState());
        // it is checked only every 100 ticks, so not on the next one
        world.tick();
        assertFalse(painting.isDead);
        for (int i = 0; i < 100; i++) {
            world.tick();
        }
        assertTrue(painting.isDead);
        // two paintings hung in one spot do not both stay
        World other = new World();
        other.setBlockState(wall, Blocks.stone.getDefaultState());
        EntityPainting first = new EntityPainting(other, wall.north(), Direction.NORTH, "Kebab");
        EntityPainting second = new EntityPainting(other, wall.north(), Direction.NORTH, "Kebab");
        other.spawnEntityInWorld(first);
        other.spawnEntityInWorld(second);
        for (int i = 0; i < 101; i++) {
            other.tick();
        }
        assertTrue(first.isDead || second.isDead);
        // and the one left falls once its wall is gone
        other.setBlockState(wall, Blocks.AIR.getDefaultState());
        for (int i = 0; i < 101; i++) {
            other.tick();
        }
        assertTrue(first.isDead && second.isDead);
    }

    @Test
    public void aPlayersHitOrAPushBreaksAPaintingOnTheServerButNotOnTheClient() {
        for (int c = 0; c < 6; c++) {
            World world = new World();
            world.isRemote = c >= 3;
            BlockPos wall = new BlockPos(0, 64, 0);
            world.setBlockState(wall, Blocks.stone.getDefaultState());
            EntityPainting painting = new EntityPainting(world, wall.north(), Direction.NORTH, "Kebab");
            world.spawnEntityInWorld(painting);
            // a push or move of nothing leaves it
            painting.addVelocity(0.0D, 0.0D, 0.0D);
            painting.moveEntity(0.0D, 0.0D, 0.0D);
            assertFalse(painting.isDead);
            if (c % 3 == 0) {
                new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p")).attackTargetEntityWithCurrentItem(painting);
            } else if (c % 3 == 1) {
                painting.addVelocity(0.0D, 0.1D, 0.0D);
            } else {
                painting.moveEntity(0.0D, 0.0D, 0.1D);
            }
            // on the client even its wall going leaves it
            world.setBlockState(wall, Blocks.AIR.getDefaultState());
            for (int i = 0; i < 101 && c == 5; i++) {
                world.tick();
            }
            assertEquals(c < 3, painting.isDead);
        }
    }
}
