package unnamed;

import java.util.List;

/**
 * Listener callbacks. Each one receives the affected SlotContainer first.
 */
public interface WorldAccess {
    void onEntitiesChanged(SlotContainer worldIn, List list);

    void playEvent(SlotContainer worldIn, int type, ItemStack data);

    void markBlockRangeForRenderUpdate(SlotContainer worldIn, int x1, int y1);

    void onBlockUpdated(SlotContainer slotContainer, IInventory IInventory);
}
