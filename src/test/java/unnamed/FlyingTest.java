package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** While flying the sneak key lowers and the jump key lifts the player; landing ends the flight. */
public class FlyingTest extends ModuleTestBase {
    @Test
    public void sneakLowersJumpLiftsAndLandingEndsTheFlight() {
        PlayerAbilitiesPacket abilities = new PlayerAbilitiesPacket();
        abilities.setAllowFlying(true);
        abilities.setFlying(true);
        abilities.setFlySpeed(0.05F);
        main.connection.receivePacket(abilities);
        game.pressKey(42);
        game.runTick();
        assertEquals(-0.15D, player.motionY, 1e-6);
        game.releaseKey(42);
        player.motionY = 0.0D;
        game.pressKey(57);
        game.runTick();
        assertEquals(0.15D, player.motionY, 1e-6);
        game.releaseKey(57);

        // landing ends the flight and the server is told
        player.onGround = true;
        game.runTick();
        assertFalse(player.abilities.flying);
        assertEquals(1, sent(Abilities.class).size());
    }
}
