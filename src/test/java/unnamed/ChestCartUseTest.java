package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The use key on a chest cart: the client leaves the window to the server, whose window opens the chest screen. */
public class ChestCartUseTest extends ModuleTestBase {
    @Test
    public void theUseKeyOnAChestCartLeavesTheWindowToTheServer() {
        ChestMinecart cart = new ChestMinecart(game.world, 2.5D, 70.0D, 0.5D);
        game.world.spawnEntityInWorld(cart);
        game.objectMouseOver = new MovingObjectPosition(cart);
        player.inventory.mainInventory[9] = null;
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        // the player's own window is still open, so the server's slot update lands in the player's inventory
        main.connection.receivePacket(new SetSlotPacket(0, 9, new ItemStack(Items.stick, 7)));
        assertEquals(7, player.inventory.mainInventory[9].stackSize);
        assertNull(cart.getStackInSlot(9));
        // the server's window opens the chest screen; a right click on its first slot takes half its stack, rounded up, into the hand
        main.connection.receivePacket(new OpenWindowPacket(1, "minecraft:chest", new ChatComponentText("Minecart"), 27, 0));
        assertTrue(game.currentScreen instanceof ChestScreen);
        main.connection.receivePacket(new SetSlotPacket(1, 0, new ItemStack(Items.DIAMOND, 5)));
        game.playerController.windowClick(1, 0, 1, 0, player);
        assertEquals(3, player.inventory.getItemStack().stackSize);
    }
}
