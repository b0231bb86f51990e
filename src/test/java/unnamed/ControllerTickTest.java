package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Each tick the player controller sends a changed hotbar slot and hands a closed connection to the play handler. */
public class ControllerTickTest extends ModuleTestBase {
    @Test
    public void theTickSendsTheNewSlotAndLeavesTheWorldOnAClosedConnection() {
        player.inventory.currentItem = 4;
        game.runTick();
        assertEquals(1, sent(SyncProgressPacket.class).size());
        game.runTick();
        assertEquals(1, sent(SyncProgressPacket.class).size());

        main.connection.closeChannel(new ChatComponentText("gone"));
        game.runTick();
        assertNull(game.world);
        assertTrue(game.currentScreen instanceof GuiDisconnected);
    }
}
