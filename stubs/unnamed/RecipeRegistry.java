// Stand-in for the game's crafting recipe list: keeps each added recipe as its result and the pattern/ingredient
// arguments it was given, and finds the recipe a crafting grid matches.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RecipeRegistry {
    private final List recipes = new ArrayList();

    private final List<Object[]> shaped = new ArrayList<Object[]>();
    private final List<Object[]> shapeless = new ArrayList<Object[]>();

    public void addShapedRecipe(ItemStack result, Object... pattern) {
        this.recipes.add(new Object[] {result, pattern});
        this.shaped.add(new Object[] {result, pattern});
    }

    public void addShapelessRecipe(ItemStack result, Object... ingredients) {
        this.recipes.add(new Object[] {result, ingredients});
        this.shapeless.add(new Object[] {result, ingredients});
    }

    /** How many recipes were added. */
    public int getRecipeCount() {
        return this.recipes.size();
    }

    /**
     * A copy of the result of the first recipe the grid matches, or null. A shaped recipe (rows of symbols, then
     * symbol/ingredient pairs; a space or a missing symbol is an empty cell) matches when its rows sit somewhere in
     * the grid with every other cell empty; a shapeless one when the grid's stacks pair off with its ingredients.
     */
    public ItemStack findMatchingRecipe(BreedingInventory grid) {
        for (Object[] recipe : shaped) {
            if (matchesShaped(grid, (Object[]) recipe[1])) return ((ItemStack) recipe[0]).copy();
        }
        for (Object[] recipe : shapeless) {
            if (matchesShapeless(grid, (Object[]) recipe[1])) return ((ItemStack) recipe[0]).copy();
        }
        return null;
    }

    /** An item, a block (its item, any damage) or a stack (its item and damage, 32767 for any) matches the stack. */
    private static boolean matches(Object ingredient, ItemStack stack) {
        if (ingredient == null || stack == null) return ingredient == null && stack == null;
        if (ingredient instanceof ItemStack) {
            ItemStack want = (ItemStack) ingredient;
            return want.getItem() == stack.getItem() && (want.getItemDamage() == 32767 || want.getItemDamage() == stack.getItemDamage());
        }
        if (ingredient instanceof Block2) return Item.getItemFromBlock((Block2) ingredient) == stack.getItem();
        return ingredient == stack.getItem();
    }

    private static boolean matchesShaped(BreedingInventory grid, Object[] pattern) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (i < pattern.length && pattern[i] instanceof String) rows.add((String) pattern[i++]);
        java.util.Map<Character, Object> key = new java.util.HashMap<Character, Object>();
        for (; i + 1 < pattern.length; i += 2) key.put((Character) pattern[i], pattern[i + 1]);
        int height = rows.size();
        int width = 0;
        for (String row : rows) width = Math.max(width, row.length());
        for (int dx = 0; dx + width <= grid.getWidth(); dx++) {
            for (int dy = 0; dy + height <= grid.getHeight(); dy++) {
                boolean all = true;
                for (int x = 0; x < grid.getWidth() && all; x++) {
                    for (int y = 0; y < grid.getHeight() && all; y++) {
                        Object want = null;
                        int px = x - dx;
                        int py = y - dy;
                        if (px >= 0 && py >= 0 && py < height && px < rows.get(py).length()) want = key.get(rows.get(py).charAt(px));
                        all = matches(want, grid.getStackInSlot(x + y * grid.getWidth()));
                    }
                }
                if (all) return true;
            }
        }
        return false;
    }

    private static boolean matchesShapeless(BreedingInventory grid, Object[] ingredients) {
        List<Object> left = new ArrayList<Object>(java.util.Arrays.asList(ingredients));
        for (int i = 0; i < grid.getSizeInventory(); i++) {
            ItemStack stack = grid.getStackInSlot(i);
            if (stack == null) continue;
            boolean found = false;
            for (int j = 0; j < left.size() && !found; j++) {
                if (matches(left.get(j), stack)) {
                    left.remove(j);
                    found = true;
                }
            }
            if (!found) return false;
        }
        return left.isEmpty();
    }
}
