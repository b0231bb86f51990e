package unnamed;

public interface ChunkLookup extends Inventory {

    int[] getPath(Direction direction);

    boolean canUse(int slot, ItemStack stack, Direction direction);

    boolean canMove(int slot, ItemStack stack, Direction direction);
}
