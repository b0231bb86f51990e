package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The first-commit goal named SampleRenderer is the goal that makes a hurt mob flee. */
public class SampleRendererTest {
    @Test
    public void aHurtCowFleesToAPlaceNearbyAndStopsWhenNoPathIsLeft() {
        World world = new World();
        world.profiler = new Profiler();
        Cow cow = new Cow(world);
        // the place is picked at random (now and then its own spot): a fixed seed keeps the run the same
        cow.rand = new java.util.Random(0L);
        cow.setPosition(0.5D, 64.0D, 0.5D);
        SampleRenderer flee = null;
        for (Object g : cow.goalSelector.goals) {
            if (g instanceof SampleRenderer) {
                flee = (SampleRenderer) g;
            }
        }
        Navigator navigator = cow.getNavigator();

        cow.updateAITasks();
        assertFalse(cow.goalSelector.running.contains(flee));

        cow.revengeTarget = new LivingEntity(world);
        cow.updateAITasks();
        assertTrue(cow.goalSelector.running.contains(flee));
        // the place is at most 5 blocks off sideways and 4 up or down
        assertTrue(Math.abs(navigator.destX - 0.5D) <= 5.5D && Math.abs(navigator.destZ - 0.5D) <= 5.5D);
        assertTrue(Math.abs(navigator.destY - 64.0D) <= 4.0D);
        assertTrue(Math.abs(navigator.destX - 0.5D) + Math.abs(navigator.destZ - 0.5D) + Math.abs(navigator.destY - 64.0D) > 0.0D);

        // the stand-in navigator holds no path, so the goal does not go on, and with no attacker it does not start again
        cow.revengeTarget = null;
        cow.updateAITasks();
        assertFalse(cow.goalSelector.running.contains(flee));
    }

    @Test
    public void aHurtPigFleesByTheSameGoal() {
        World world = new World();
        world.profiler = new Profiler();
        PigEntity pig = new PigEntity(world);
        pig.setPosition(0.5D, 64.0D, 0.5D);
        pig.revengeTarget = new LivingEntity(world);
        pig.updateAITasks();
        boolean fleeing = false;
        for (Object g : pig.goalSelector.running) {
            fleeing |= g instanceof SampleRenderer;
        }
        assertTrue(fleeing);
    }

    @Test
    public void aHurtCowFleesToTheLitSideOrTheGrassItsPathWeightFavours() {
        World dark = new World();
        // dark west of the cow: an animal off grass weighs a spot by its brightness
        for (int x = -6; x <= 0; x++) for (int y = 58; y <= 70; y++) for (int z = -6; z <= 6; z++) dark.setLight(new BlockPos(x, y, z), 0);
        World grass = new World();
        // the world's grass block east of the cow, which an animal weighs above its brightness
        for (int x = 1; x <= 6; x++) for (int y = 58; y <= 70; y++) for (int z = -6; z <= 6; z++) grass.setBlockState(new BlockPos(x, y, z), Blocks.GRASS.getDefaultState());
        for (World world : new World[] {dark, grass}) {
            world.profiler = new Profiler();
            Cow cow = new Cow(world);
            cow.setPosition(0.5D, 64.0D, 0.5D);
            cow.getRNG().setSeed(0L);
            cow.revengeTarget = new LivingEntity(world);
            cow.updateAITasks();
            assertTrue(cow.getNavigator().destX >= 1.0D);
        }
    }
}
