package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** On a client, the dragon glides to where the server moves it, a part of the way each tick. */
public class DragonGlideTest {
    @Test
    public void theDragonCoversAThirdOfTheWayInTheFirstOfThreeSteps() {
        World world = new World();
        world.isRemote = true;
        world.profiler = new Profiler();
        EnderDragon dragon = new EnderDragon(world);
        dragon.setPosition(0.0D, 64.0D, 0.0D);
        dragon.setPositionAndRotationDirect(30.0D, 64.0D, 0.0D, 0.0F, 0.0F, 3, true);
        dragon.onUpdate();
        assertEquals(10.0D, dragon.posX, 1.0E-9D);
    }
}
