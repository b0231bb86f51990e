package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A leash knot in a server world checks every 100 ticks that it still has its fence: it stays while the fence does. */
public class LeashKnotTest {
    @Test
    public void aKnotStaysWhileItsFenceDoesAndIsRemovedAtTheCheckAfterItGoes() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.OAK_FENCE.getDefaultState());
        LeashKnotEntity knot = LeashKnotEntity.create(world, new BlockPos(0, 64, 0));
        for (int i = 0; i < 101; ++i) {
            knot.onUpdate();
        }
        assertFalse(knot.isDead);
        world.setBlockToAir(new BlockPos(0, 64, 0));
        for (int i = 0; i < 100; ++i) {
            knot.onUpdate();
        }
        assertFalse(knot.isDead);
        knot.onUpdate();
        assertTrue(knot.isDead);
    }
}
