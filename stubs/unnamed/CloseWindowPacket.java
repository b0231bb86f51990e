package unnamed;

// Stand-in for the game's close-window message: the id of the window to close.
public class CloseWindowPacket implements Packet {
    private int windowId;

    public CloseWindowPacket(int windowId) {
        this.windowId = windowId;
    }

    @Override
    public void readPacketData(PacketBuffer buffer) {
        windowId = buffer.readUnsignedByte();
    }

    @Override
    public void writePacketData(PacketBuffer buffer) {
        buffer.writeByte(windowId);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleCloseWindow(this);
    }
}
