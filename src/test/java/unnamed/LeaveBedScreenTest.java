package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The in-bed screen the game opens while the player sleeps: its button and Escape ask the server to stop sleeping. */
public class LeaveBedScreenTest extends ModuleTestBase {
    @Test
    public void theButtonAndEscapeLeaveTheBed() {
        // the game opens the screen on the tick the player lies down
        player.trySleep(new BlockPos(0, 70, 0));
        game.runTick();
        LeaveBedScreen screen = (LeaveBedScreen) game.currentScreen;
        assertEquals(1, screen.buttons.size());
        Button leave = (Button) screen.buttons.get(0);
        assertEquals(1, leave.id);
        assertEquals(Minecraft.displayWidth / 2 - 100, leave.xPosition);
        assertEquals(Minecraft.displayHeight - 40, leave.yPosition);

        screen.mouseClicked(leave.xPosition, leave.yPosition, 1);
        assertEquals(0, sent(PlayerActionPacket.class).size());
        screen.mouseClicked(leave.xPosition, leave.yPosition, 0);
        assertEquals(1, sent(PlayerActionPacket.class).size());
        assertEquals(PlayerActionPacket.Action.STOP_SLEEPING, ((PlayerActionPacket) last(sent(PlayerActionPacket.class))).getAction());

        // Escape asks again, and the screen stays open until the server answers
        screen.keyTyped('\u001b', 1);
        assertEquals(2, sent(PlayerActionPacket.class).size());
        assertSame(screen, game.currentScreen);
        // another button goes to the plain screen
        screen.buttonClicked(new Button(2, 0, 0, "x"));
        assertEquals(2, sent(PlayerActionPacket.class).size());
        // typed text goes to the chat field and Enter sends it
        screen.keyTyped('h', 35);
        screen.keyTyped('i', 23);
        screen.keyTyped('\r', 28);
        assertEquals("hi", ((ChatPacket) last(sent(ChatPacket.class))).getMessage());
        assertEquals("", screen.input.getText());
        // and closes it once the player is woken
        game.runTick();
        assertSame(screen, game.currentScreen);
        player.wakeUpPlayer(false, false, false);
        game.runTick();
        assertNull(game.currentScreen);
    }
}
