// Stand-in for the game's block-break-animation packet: keeps the values it is built with and hands them back.
package unnamed;

public class BlockBreakAnimPacket implements Packet {
    private int breakerId;
    private BlockPos position;
    private int progress;

    public int getBreakerId() {
        return breakerId;
    }

    public BlockPos getPosition() {
        return position;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleBlockBreakAnim(this);
    }
}
