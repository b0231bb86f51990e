package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WanderMovementTest {
    @Test
    public void aSwimmerDriftsAtASteadySpeedUntilItIsOldThenHoldsStill() {
        World world = new World();
        world.profiler = new Profiler();
        SquidEntity swimmer = new SquidEntity(world);
        swimmer.setPosition(0.5D, 60.0D, 0.5D);
        Goal wander = swimmer.goalSelector.goals.get(0);

        // it always runs; still and off the ground, a new direction is picked each tick
        swimmer.updateAITasks();
        assertTrue(swimmer.goalSelector.running.contains(wander));
        assertEquals(0.2D, Math.sqrt(swimmer.motionX * swimmer.motionX + swimmer.motionZ * swimmer.motionZ), 1.0E-6D);
        assertTrue(Math.abs(swimmer.motionY) <= 0.1D);

        swimmer.ageTicks = 101;
        swimmer.updateAITasks();
        assertEquals(0.0D, swimmer.motionX, 0.0D);
        assertEquals(0.0D, swimmer.motionY, 0.0D);
        assertEquals(0.0D, swimmer.motionZ, 0.0D);
    }

    @Test
    public void aTriggeredWanderGoalSetsOutForASpotNearTheMob() {
        World world = new World();
        world.profiler = new Profiler();
        Cow cow = new Cow(world);
        cow.setPosition(0.5D, 64.0D, 40.5D);
        WanderGoal wander = null;
        for (Goal g : cow.goalSelector.goals) if (g instanceof WanderGoal) wander = (WanderGoal) g;
        wander.triggerUpdate();
        cow.updateAITasks();
        assertTrue(cow.goalSelector.running.contains(wander));
        // the spot is at most 10 blocks off sideways and 7 up or down, and not where the cow stands
        Navigator navigator = cow.getNavigator();
        assertTrue(Math.abs(navigator.destX - 0.5D) <= 10.5D && Math.abs(navigator.destZ - 40.5D) <= 10.5D && Math.abs(navigator.destY - 64.0D) <= 7.0D);
        assertTrue(Math.abs(navigator.destX - 0.5D) + Math.abs(navigator.destZ - 40.5D) + Math.abs(navigator.destY - 64.0D) > 0.0D);
    }
}
