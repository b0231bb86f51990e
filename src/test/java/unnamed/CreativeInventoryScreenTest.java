package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The creative inventory opened by the game: outside creative mode it gives way to the plain inventory. */
public class CreativeInventoryScreenTest extends ModuleTestBase {
    @Test
    public void itOpensOnlyInCreativeAndItsButtonsOpenOtherScreens() {
        game.displayGuiScreen(new CreativeInventoryScreen(player));
        assertTrue(game.currentScreen instanceof InventoryScreen);

        game.playerController.setGameType(GameMode.CREATIVE);
        CreativeInventoryScreen screen = new CreativeInventoryScreen(player);
        game.displayGuiScreen(screen);
        assertSame(screen, game.currentScreen);
        assertEquals(0, screen.buttonList.size());
        assertEquals((Minecraft.displayWidth - 195) / 2, screen.guiLeft);

        // button 0 opens the achievements, which ask the server for the statistics
        screen.actionPerformed(new CheckboxElement(0, 0, 0, 20, 20, ""));
        assertTrue(game.currentScreen instanceof GuiAchievements);
        GuiAchievements achievements = (GuiAchievements) game.currentScreen;
        assertEquals(ClientStatus.REQUEST_STATS, ((ClientStatusPacket) last(sent(ClientStatusPacket.class))).getStatus());
        assertEquals(1, achievements.buttonList.size());
        GuiButton doneButton = (GuiButton) achievements.buttonList.get(0);
        assertEquals(1, doneButton.id);
        assertEquals(Minecraft.displayWidth / 2 + 24, doneButton.xPosition);
        // (the screen's click handler takes the button under its other stand-in name)
        CheckboxElement done = new CheckboxElement(1, doneButton.xPosition, doneButton.yPosition, 80, 20, "");

        // Done does nothing while the statistics load, then goes back to the inventory
        achievements.actionPerformed(done);
        assertSame(achievements, game.currentScreen);
        achievements.onGuiClosed();
        achievements.actionPerformed(done);
        assertSame(screen, game.currentScreen);
    }
}
