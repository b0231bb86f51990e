package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The chat key opens the chat screen; Enter sends its typed line as the player's chat, where the mod's commands are read. */
public class ChatScreenTest extends ModuleTestBase {
    @Test
    public void theChatKeyOpensTheChatWhoseEnterSendsTheLine() {
        game.pressKey(Minecraft.gameSettings.keyBindChat.getKeyCode());
        GuiChat chat = (GuiChat) game.currentScreen;
        for (char c : ".t NoFall".toCharArray()) {
            chat.keyTyped(c, 0);
        }
        chat.keyTyped('\r', 28);
        assertNull(game.currentScreen);
        assertTrue(modules.getModule(NoFallModule.class).isEnabled());

        // a longer line goes out whole, up to what the chat packet takes
        String line = "a line of chat longer than thirty-two characters";
        game.pressKey(Minecraft.gameSettings.keyBindChat.getKeyCode());
        chat = (GuiChat) game.currentScreen;
        for (char c : line.toCharArray()) {
            chat.keyTyped(c, 0);
        }
        chat.keyTyped('\r', 28);
        assertEquals(line, ((ChatPacket) last(sent(ChatPacket.class))).getMessage());
    }
}
