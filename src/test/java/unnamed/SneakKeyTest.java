package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The sneak key: the local player's tick tells the server once as sneaking starts and once as it stops. */
public class SneakKeyTest extends ModuleTestBase {
    @Test
    public void sneakingIsSentOnlyAsItStartsAndAsItStops() {
        int sneak = Minecraft.gameSettings.keyBindSneak.getKeyCode();
        game.pressKey(sneak);
        game.runTick();
        game.runTick();
        assertEquals(1, sent(EntityActionPacket.class).size());
        game.releaseKey(sneak);
        game.runTick();
        game.runTick();
        assertEquals(2, sent(EntityActionPacket.class).size());
    }
}
