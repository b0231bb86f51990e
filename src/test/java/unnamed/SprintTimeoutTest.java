package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A sprint lasts 600 ticks: the local player stops sprinting then, though forward is still held. */
public class SprintTimeoutTest extends ModuleTestBase {
    @Test
    public void aSprintStartedByADoubleTapEndsAfter600TicksWhileForwardIsHeld() {
        player.onGround = true;
        player.getFoodStats().setFoodLevel(20);
        game.pressKey(17);
        game.runTick();
        game.releaseKey(17);
        game.runTick();
        game.pressKey(17);
        for (int i = 0; i < 600; i++) {
            game.runTick();
        }
        assertTrue(player.isSprinting());
        game.runTick();
        assertFalse(player.isSprinting());
    }
}
