package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

        // a spectator told it is not flying is put back into flight, the server told, and stays in it on the ground
        main.connection.receivePacket(new ChangeGameStatePacket(3, 3.0F));
        abilities.setFlying(false);
        main.connection.receivePacket(abilities);
        game.runTick();
        assertTrue(player.abilities.flying);
        assertEquals(2, sent(Abilities.class).size());
    }
}
