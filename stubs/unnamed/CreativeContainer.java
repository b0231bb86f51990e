// Stand-in for the game's creative inventory container: the list of items shown, the player, and the
// scroll position; it can scroll when the items fill more than its five rows of nine.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CreativeContainer extends Container {
    public List itemList = new ArrayList();
    private final EntityPlayer player;
    private float scrollPosition;

    // Five rows of nine slots over the creative screen's own inventory (from y 18, where its scroll
    // track starts), then the player's hotbar at y 112 (slots 45 to 53, as the creative screen reads them).
    public CreativeContainer(EntityPlayer player) {
        this.player = player;
        for (int i = 0; i < 45; i++) {
            addSlot(new Slot(CreativeInventoryScreen.creativeInventory, i, 9 + i % 9 * 18, 18 + i / 9 * 18));
        }
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(player.inventory, i, 9 + i * 18, 112));
        }
    }

    // The rows shown start at the scrolled-to row of the listed items.
    public void scrollTo(float position) {
        this.scrollPosition = position;
        int first = Math.round(position * Math.max(0, (itemList.size() + 8) / 9 - 5)) * 9;
        for (int i = 0; i < 45; i++) {
            CreativeInventoryScreen.creativeInventory.setInventorySlotContents(i, first + i < itemList.size() ? (ItemStack) itemList.get(first + i) : null);
        }
    }

    public boolean canScroll() {
        return itemList.size() > 45;
    }

    // A shift click on a hotbar slot has no other storage in this window to move its stack to (the
    // listed items are shown, not kept), so nothing moves (null), instead of the click repeating itself.
    @Override
    public ItemStack getStackInSlot(PlayerEntity player, int index) {
        return null;
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }
}
