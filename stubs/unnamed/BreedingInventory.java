// Stand-in for the game's crafting grid: keeps its owner and width x height stacks, and tells its owner window when they
// change (the window then asks the recipe list for the result).
package unnamed;

public class BreedingInventory extends InventoryBasic {
    private final SlotContainer owner;
    private final int width;
    private final int height;

    public BreedingInventory(SlotContainer owner, int width, int height) {
        super(null, width * height);
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void markDirty() {
        owner.onCraftMatrixChanged(this);
    }
}
