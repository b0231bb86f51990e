// Stand-in for the game's enchanting-table inventory: a SimpleInventory that tells its container whenever it changes.
package unnamed;

public class EnchantInventory extends SimpleInventory {
    private final SlotContainer container;

    public EnchantInventory(SlotContainer container, String title, boolean customName, int size) {
        super(title, customName, size);
        this.container = container;
    }

    @Override
    public void markDirty() {
        super.markDirty();
        this.container.onCraftMatrixChanged(this);
    }
}
