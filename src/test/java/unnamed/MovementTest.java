package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MovementTest extends ModuleTestBase {
    @Test
    public void airJumpSpeedsUpOnlyTheLocalPlayerAndSpeedRunsItsBhop() {
        LivingEntity other = mob(21, 5.5D, 0.5D);
        other.motionX = 0.1D;
        main.type(".t AirJump");
        player.motionX = 0.1D;
        player.motionZ = 0.05D;
        player.motionY = 0.2D;
        EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(0.2D, player.motionX, 1e-9);
        assertEquals(0.1D, player.motionZ, 1e-9);
        assertEquals(0.2D, player.motionY, 1e-9);
        assertEquals(0.1D, other.motionX, 1e-9);

        Module bhop = modules.getModule(BunnyHopSpeedModule.class);
        assertFalse(bhop.isEnabled());
        main.type(".t Speed");
        assertTrue(bhop.isEnabled());
        assertTrue(modules.getModule(SpeedModule.class).getSubmodules().containsKey("BHop"));

        // far from the origin and standing still, the bhop's last distance is nothing: it runs at its base speed
        main.type(".t AirJump");
        player.setPosition(100.5D, 70.0D, 0.5D);
        game.runTick();
        game.pressKey(17);
        game.runTick();
        game.runTick();
        assertEquals(0.2873D, player.motionZ, 1e-9);

        // Speed switched off switches its bhop off: the bhop no longer sets the player's motion,
        // and its own toggle then switches it on
        main.type(".t Speed");
        game.runTick();
        game.runTick();
        assertEquals(0.2873D, player.motionZ, 1e-9);
        main.type(".t BHop");
        assertTrue(bhop.isEnabled());
    }
}
