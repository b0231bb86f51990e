// Stand-in for the game's enchanting-table lapis slot: a plain slot that also keeps its container.
package unnamed;

public class LapisSlot extends Slot {
    private final SlotContainer container;

    public LapisSlot(SlotContainer container, Inventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.container = container;
    }
}
