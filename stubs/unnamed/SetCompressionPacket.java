// Stand-in for the game's set-compression packet: keeps the values it is built with and hands them back.
package unnamed;

public class SetCompressionPacket implements Packet {
    private int compressionThreshold;

    // The packet is made with the threshold it carries.
    public SetCompressionPacket(int compressionThreshold) {
        this.compressionThreshold = compressionThreshold;
    }

    public int getCompressionThreshold() {
        return compressionThreshold;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSetCompressionLevel(this);
    }
}
