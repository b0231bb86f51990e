// Stand-in for the game's inventory helper.
package unnamed;

public class InventoryHelper {
    public static boolean isGuiOpen() { return false; }
}
