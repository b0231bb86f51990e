// Stand-in for the game's recipe list: made with the recipes the registrars add (block recipes, then colour
// recipes); a grid finds the result of the recipe it matches. Nothing remains in a grid after crafting.
package unnamed;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();

    public static CraftingManager getInstance() {
        return INSTANCE;
    }

    private final RecipeRegistry recipes = new RecipeRegistry();

    public CraftingManager() {
        new BlockRecipes().register(recipes);
        new RecipeRegistrar().registerRecipes(recipes);
    }

    public ItemStack findMatchingResult(BreedingInventory grid, BaseLevel world) {
        return recipes.findMatchingRecipe(grid);
    }

    // One entry (nothing) for each of the grid's slots, so taking a result takes one of each.
    public ItemStack[] getRemainingItems(IInventory inventory, BaseLevel world) {
        return new ItemStack[inventory.getSizeInventory()];
    }
}
