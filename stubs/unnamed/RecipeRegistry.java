// Stand-in for the game's crafting recipe list: keeps each added recipe as its result and the pattern/ingredient
// arguments it was given.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RecipeRegistry {
    private final List recipes = new ArrayList();

    public void addShapedRecipe(ItemStack result, Object... pattern) {
        this.recipes.add(new Object[] {result, pattern});
    }

    public void addShapelessRecipe(ItemStack result, Object... ingredients) {
        this.recipes.add(new Object[] {result, ingredients});
    }
}
