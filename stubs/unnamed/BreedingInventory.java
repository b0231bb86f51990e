// Stand-in for the game's crafting grid: keeps its owner and width x height stacks.
package unnamed;

public class BreedingInventory {
    private final SlotContainer owner;
    private final int width;
    private final int height;
    private final ItemStack[] stacks;

    public BreedingInventory(SlotContainer owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.stacks = new ItemStack[width * height];
    }

    public int getSizeInventory() {
        return stacks.length;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ItemStack getStackInSlot(int index) {
        return index >= 0 && index < stacks.length ? stacks[index] : null;
    }

    /**
     * Only stores the stack, while the game's crafting grid also tells its owning container that
     * the grid changed.
     */
    public void setInventorySlotContents(int index, ItemStack stack) {
        stacks[index] = stack;
    }
}
