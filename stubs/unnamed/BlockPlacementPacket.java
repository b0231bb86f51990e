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

    // The face number, the held hotbar slot and the hit offsets.
    private int side = -1;
    private int heldSlot = -1;
    private float hitX;
    private float hitY;
    private float hitZ;

    public BlockPlacementPacket(BlockPos position, int side, int heldSlot, float hitX, float hitY, float hitZ) {
        this(position, (ItemStack) null);
        this.side = side;
        this.heldSlot = heldSlot;
        this.hitX = hitX;
        this.hitY = hitY;
        this.hitZ = hitZ;
    }

    /** Use of the held item in the air: no position. */
    public BlockPlacementPacket(int heldSlot) {
        this((BlockPos) null, (ItemStack) null);
        this.heldSlot = heldSlot;
    }
}
