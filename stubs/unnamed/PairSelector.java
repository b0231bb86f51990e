// Stand-in for the game's crafting recipe: checks a crafting grid, builds the result, and tells its size, its plain
// output and what is left in the grid.
package unnamed;

public interface PairSelector {
    boolean isValidPair(Container crafting, Side side);

    ItemStack findPairedDoor(Container container);

    int getPairCount();

    ItemStack getNone();

    ItemStack[] findPairedDoors(Container container);
}
