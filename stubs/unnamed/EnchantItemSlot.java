// Stand-in for the game's enchanting-table item slot: a plain slot that also keeps its container.
package unnamed;

public class EnchantItemSlot extends Slot {
    private final SlotContainer container;

    public EnchantItemSlot(SlotContainer container, Inventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.container = container;
    }

    // It holds one item, as the first-commit enchanting window's shift click moves one item into it.
    @Override
    public int getSlotStackLimit() {
        return 1;
    }
}
