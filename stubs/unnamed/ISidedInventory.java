// Stand-in for the game's interface of inventories that choose slots by side; by default no slot is open on any side.
package unnamed;

public interface ISidedInventory {
    default int[] getSlotsForFace(Direction side) {
        return new int[0];
    }

    default boolean canInsertItem(int slot, ItemStack stack, Direction side) {
        return false;
    }

    default boolean canExtractItem(int slot, ItemStack stack, Direction side) {
        return false;
    }
}
