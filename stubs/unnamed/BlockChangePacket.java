// Stand-in for the game's block-change packet: the first-commit ReferenceEntry (a position and the block state
// there) under the name the client's handler uses.
package unnamed;

public class BlockChangePacket extends ReferenceEntry {
    public BlockChangePacket() {
    }

    public BlockChangePacket(WorldAccessor world, BlockPos position) {
        super(world, position);
    }

    public BlockPos getPosition() {
        return getKey();
    }

    public BlockState getBlockState() {
        return (BlockState) getTarget();
    }

    // Hands itself on by the first-commit dispatch.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        accept(handler);
    }
}
