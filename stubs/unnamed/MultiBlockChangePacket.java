// Stand-in for the game's multi-block-change packet: keeps the values it is built with and hands them back.
package unnamed;

public class MultiBlockChangePacket implements Packet {
    private BlockUpdateData[] changedBlocks;

    public BlockUpdateData[] getChangedBlocks() {
        return changedBlocks;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleMultiBlockChange(this);
    }
}
