package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The drop key has the client player tell the server to drop the held item. */
public class DropKeyTest extends ModuleTestBase {
    @Test
    public void theDropKeySendsTheDropOfTheHeldItem() {
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.bed, 2));
        game.pressKey(Minecraft.gameSettings.keyBindDrop.getKeyCode());
        assertEquals(EntityActionType.DROP_ITEM, ((PlayerDiggingPacket) last(sent(PlayerDiggingPacket.class))).getAction());
    }
}
