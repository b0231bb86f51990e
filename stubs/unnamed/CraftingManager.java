// Stand-in for the game's recipe list: it knows no recipes, so nothing matches and nothing remains.
package unnamed;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();

    public static CraftingManager getInstance() {
        return INSTANCE;
    }

    public ItemStack findMatchingResult(BreedingInventory grid, BaseLevel world) {
        return null;
    }

    public ItemStack[] getRemainingItems(IInventory inventory, BaseLevel world) {
        return new ItemStack[0];
    }
}
