package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The use key on a chest cart: the cart's use opens the chest screen over its slots. */
public class ChestCartUseTest extends ModuleTestBase {
    @Test
    public void theUseKeyOnAChestCartOpensItsChestScreen() {
        ChestMinecart cart = new ChestMinecart(game.world, 2.5D, 70.0D, 0.5D);
        game.world.spawnEntityInWorld(cart);
        game.objectMouseOver = new MovingObjectPosition(cart);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertTrue(game.currentScreen instanceof ChestScreen);
    }
}
