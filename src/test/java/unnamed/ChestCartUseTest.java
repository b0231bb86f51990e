package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
        // a right click on the cart's first slot takes half its stack into the hand
        cart.setInventorySlotContents(0, new ItemStack(Items.DIAMOND, 6));
        game.playerController.windowClick(player.openContainer.windowId, 0, 1, 0, player);
        assertEquals(3, player.inventory.getItemStack().stackSize);
        assertEquals(3, cart.getStackInSlot(0).stackSize);
    }
}
