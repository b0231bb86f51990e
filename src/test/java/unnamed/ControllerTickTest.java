package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Each tick the player controller sends a changed hotbar slot and hands a closed connection to the play handler; the
 * world left, no world render events are posted.
 */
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

        // with no world left, a drawn frame gives the render modules no world to walk
        main.type(".t Tracers");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(err));
        try {
            game.renderFrame(1.0F);
        } finally {
            System.setErr(stderr);
        }
        assertEquals("", err.toString());
    }
}
