// Stand-in for the packet by which the player uses its held item on a block: keeps the position and the stack.
package unnamed;

public class BlockPlacementPacket implements Packet {
    private final BlockPos position;
    private final ItemStack stack;

    public BlockPlacementPacket(BlockPos position, ItemStack stack) {
        this.position = position;
        this.stack = stack;
    }

    public BlockPos getPosition() {
        return position;
    }

    public ItemStack getStack() {
        return stack;
    }
}
