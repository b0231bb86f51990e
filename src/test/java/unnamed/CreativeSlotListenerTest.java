package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** While the creative inventory is open, each changed slot of the player's inventory is sent to the server. */
public class CreativeSlotListenerTest extends ModuleTestBase {
    @Test
    public void changedSlotsAreSentWhileTheCreativeInventoryIsOpen() {
        game.playerController.setGameType(GameMode.CREATIVE);
        player.inventoryContainer.getSlot(36).setStack(new ItemStack(Items.skull, 2, 0));
        CreativeInventoryScreen screen = new CreativeInventoryScreen(player);
        game.displayGuiScreen(screen);
        // opening the screen sends the slots that already hold something, and only those
        assertEquals(1, game.playerController.creativeSlots.size());
        assertEquals(2, game.playerController.creativeSlots.get(36).stackSize);

        player.inventoryContainer.getSlot(9).setStack(new ItemStack(Items.skull, 3, 0));
        player.inventoryContainer.detectAndSendChanges();
        ItemStack sent = game.playerController.creativeSlots.get(9);
        assertSame(Items.skull, sent.getItem());
        assertEquals(3, sent.stackSize);
        // what was sent is a copy: a later change in the slot's stack is sent anew
        player.inventoryContainer.getSlot(9).getStack().stackSize = 5;
        player.inventoryContainer.detectAndSendChanges();
        assertEquals(3, sent.stackSize);
        assertEquals(5, game.playerController.creativeSlots.get(9).stackSize);
        // a double click sends the slots it emptied at once
        player.inventory.setItemStack(new ItemStack(Items.skull, 1, 0));
        player.inventoryContainer.slotClick(11, 0, 6, player);
        assertNull(game.playerController.creativeSlots.get(9));

        // once the screen is closed the listener is gone
        game.displayGuiScreen(null);
        player.inventoryContainer.getSlot(10).setStack(new ItemStack(Items.skull, 1, 0));
        player.inventoryContainer.detectAndSendChanges();
        assertFalse(game.playerController.creativeSlots.containsKey(10));
    }
}
