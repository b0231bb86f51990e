package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A painting on a wall falls as the world ticks when a mob stands in the lower part of its box. */
public class HangingEntityTest {
    @Test
    public void aMobInThePaintingsBoxMakesItFallAsTheWorldTicks() {
        World world = new World();
        BlockPos wall = new BlockPos(0, 64, 0);
        world.setBlockState(wall, Blocks.stone.getDefaultState());
        EntityPainting painting = new EntityPainting(world, wall.north(), Direction.NORTH, "Kebab");
        world.spawnEntityInWorld(painting);
        LivingEntity mob = new LivingEntity(world);
        mob.setPosition(0.1D, 64.2D, -0.03D);
        world.spawnEntityInWorld(mob);
        for (int i = 0; i < 100; i++) {
            world.tick();
        }
        assertFalse(painting.isDead);
        world.tick();
        assertTrue(painting.isDead);
    }
}
