package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** SmartMoving's motion, set on the player's move update, becomes the player's motion. */
public class SmartMovingTickTest extends ModuleTestBase {
    @Test
    public void theMotionSmartMovingSetsOnTheMoveUpdateIsThePlayers() {
        main.type(".t SmartMoving");
        player.rotationYaw = 0.0F;
        game.pressKey(17);
        game.runTick();
        // walking forward facing +z at the base speed
        assertEquals(0.2873D, player.motionZ, 1e-9);
    }
}
