// Stand-in for the game's update-sign packet: keeps the values it is built with and hands them back.
package unnamed;

public class UpdateSignPacket implements Packet {
    private BlockPos position;
    private ChatComponent[] text;

    public UpdateSignPacket(BlockPos position, ChatComponent[] text) {
        this.position = position;
        this.text = text;
    }

    public BlockPos getPosition() {
        return position;
    }

    public ChatComponent[] getText() {
        return text;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleUpdateSign(this);
    }
}
