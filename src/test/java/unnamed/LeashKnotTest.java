package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A leash knot in a server world checks every 100 ticks that it still has its fence. */
public class LeashKnotTest {
    @Test
    public void aKnotWithoutItsFenceIsRemovedAtItsCheck() {
        World world = new World();
        LeashKnotEntity knot = LeashKnotEntity.create(world, new BlockPos(0, 64, 0));
        for (int i = 0; i < 100; ++i) {
            knot.onUpdate();
        }
        assertFalse(knot.isDead);
        knot.onUpdate();
        assertTrue(knot.isDead);
    }
}
