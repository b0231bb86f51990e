package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GuardianHomeTest {
    @Test
    public void anElderTakenFromItsAnchorSetsOutBackTowardsItThroughTheWorldTick() {
        World world = new World();
        world.profiler = new Profiler();
        Guardian elder = new Guardian(world);
        // the spot it sets out for is picked at random: a fixed seed finds one within the 20 ticks
        elder.rand = new java.util.Random(0L);
        elder.setElder(true);
        elder.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntity(elder);
        world.tick();
        // anchored at its first block, 16 around; 40 blocks east it heads west for a spot the searcher finds
        elder.setPosition(40.5D, 64.0D, 0.5D);
        Navigator nav = elder.getNavigator();
        for (int tick = 0; tick < 20 && nav.destY == 0.0D; ++tick) {
            world.tick();
        }
        assertTrue(nav.destY != 0.0D && nav.destX <= 40.0D);
    }
}
