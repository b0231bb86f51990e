package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** AutoClicker keeps clicking while the game ticks faster than its delay, as it does at 20 ticks a second. */
public class AutoClickerPaceTest extends ModuleTestBase {
    @Test
    public void clicksAgainAndAgainWhileTheGameTicksEvery40Milliseconds() throws Exception {
        game.objectMouseOver = new MovingObjectPosition(mob(41, 2.5D, 0.5D));
        Minecraft.gameSettings.keyBindAttack.setPressed(true);
        main.type(".t AutoClicker");
        for (int i = 0; i < 10; i++) {
            Thread.sleep(40L);
            game.runTick();
        }
        // each click waits 76 to 114 ms from the last, however many events come in between
        assertTrue(sent(UseEntityPacket.class).size() >= 2);
    }
}
