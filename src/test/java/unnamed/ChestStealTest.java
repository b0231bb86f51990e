package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChestStealTest extends ModuleTestBase {
    @Test
    public void takesTheItemsOfTheOpenedChestThenClosesIt() {
        main.type(".t ChestSteal");
        InventoryBasic chest = new InventoryBasic(new ChatComponentText("Chest"), 27);
        Item apple = new Item();
        Item bone = new Item();
        chest.setInventorySlotContents(0, new ItemStack(apple, 3));
        chest.setInventorySlotContents(4, new ItemStack(bone, 1));
        main.connection.receivePacket(new OpenWindowPacket(5, "minecraft:container", chest.getDisplayName(), 27, 0));
        ChestScreen screen = new ChestScreen(player.inventory, chest);
        game.displayGuiScreen(screen);
        player.openContainer = screen.inventorySlots;
        player.openContainer.windowId = 5;

        for (int i = 0; i < 12; i++) {
            game.runTick();
        }
        assertNull(chest.getStackInSlot(0));
        assertNull(chest.getStackInSlot(4));
        assertTrue(holds(apple));
        assertTrue(holds(bone));
        assertNull(game.currentScreen);
        // the server is told the chest is closed
        assertEquals(1, sent(CloseWindowPacket.class).size());
        assertTrue(ChestAura.closed);

        // a large chest (54 slots) the server opens is taken from its lower half too
        main.connection.receivePacket(new OpenWindowPacket(6, "minecraft:container", new ChatComponentText("Large chest"), 54, 0));
        Item feather = new Item();
        player.openContainer.getSlot(40).setStack(new ItemStack(feather, 2));
        for (int i = 0; i < 12; i++) {
            game.runTick();
        }
        assertNull(player.openContainer.getSlot(40).getStack());
        assertTrue(holds(feather));
    }

    private boolean holds(Item item) {
        for (ItemStack stack : player.inventory.mainInventory) if (stack != null && stack.getItem() == item) return true;
        return false;
    }
}
