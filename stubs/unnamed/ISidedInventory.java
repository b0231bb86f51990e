// Stand-in for the game's interface of inventories that choose slots by side, the first-commit ChunkLookup under its
// other method names; by default no slot is open on any side.
package unnamed;

public interface ISidedInventory extends ChunkLookup {
    default int[] getPath(Direction side) { return getSlotsForFace(side); }
    default boolean canUse(int slot, ItemStack stack, Direction side) { return canInsertItem(slot, stack, side); }
    default boolean canMove(int slot, ItemStack stack, Direction side) { return canExtractItem(slot, stack, side); }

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
