package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A screen that pauses the game stops the game's tick: the achievements pause it once their statistics have loaded. */
public class PauseTest extends ModuleTestBase {
    @Test
    public void theControllerTicksOnlyWhileTheOpenScreenDoesNotPause() {
        game.displayGuiScreen(new GuiAchievements(null, game.statsHandler));
        player.inventory.currentItem = 4;
        game.runTick();
        assertEquals(1, sent(SyncProgressPacket.class).size());

        main.connection.receivePacket(new StatisticsPacket(new java.util.HashMap()));
        player.inventory.currentItem = 5;
        game.runTick();
        assertEquals(1, sent(SyncProgressPacket.class).size());

        game.displayGuiScreen(null);
        game.runTick();
        assertEquals(2, sent(SyncProgressPacket.class).size());
    }
}
