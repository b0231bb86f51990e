package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A screen the game opens draws its items with the game's item renderer. */
public class ScreenItemRendererTest extends ModuleTestBase {
    @Test
    public void theOpenedCreativeScreenDrawsATabIcon() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        ((CreativeInventoryScreen) game.currentScreen).drawTab(CreativeTabs.MISC);
        assertEquals(0.0F, game.getRenderItem().zLevel, 0.0F);
    }
}
