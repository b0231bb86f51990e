// Stand-in for the recipe list under another name.
package unnamed;

public class CraftingRegistry extends CraftingManager {
    private static final CraftingRegistry INSTANCE = new CraftingRegistry();

    public static CraftingRegistry getInstance() {
        return INSTANCE;
    }
}
