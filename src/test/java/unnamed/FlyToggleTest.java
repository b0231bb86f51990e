package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Two jump presses toggle flight only within the window the first one opens. */
public class FlyToggleTest extends ModuleTestBase {
    private void tapJump() {
        game.pressKey(57);
        game.runTick();
        game.releaseKey(57);
        game.runTick();
    }

    @Test
    public void twoJumpPressesFarApartDoNotToggleFlightTwoCloseTogetherDo() {
        PlayerAbilitiesPacket abilities = new PlayerAbilitiesPacket();
        abilities.setAllowFlying(true);
        main.connection.receivePacket(abilities);
        tapJump();
        for (int i = 0; i < 10; i++) {
            game.runTick();
        }
        tapJump();
        assertFalse(player.abilities.flying);
        tapJump();
        assertTrue(player.abilities.flying);
        assertEquals(1, sent(Abilities.class).size());
    }
}
