// Stand-in for the game's enchanting-table lapis slot: a plain slot that also keeps its container.
package unnamed;

public class LapisSlot extends Slot {
    private final SlotContainer container;

    public LapisSlot(SlotContainer container, Inventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.container = container;
    }

    // It takes lapis (the blue dye) only, the one stack the first-commit enchanting window's shift
    // click sends to it.
    @Override
    public boolean isItemValid(ItemStack stack) {
        return stack.getItem() == ItemType2.LAPIS && DyeColor2.fromDamage(stack.getMetadata()) == DyeColor2.BLUE;
    }
}
