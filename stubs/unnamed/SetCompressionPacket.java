// Stand-in for the game's set-compression packet: keeps the values it is built with and hands them back.
package unnamed;

public class SetCompressionPacket implements Packet {
    private int compressionThreshold;

    public int getCompressionThreshold() {
        return compressionThreshold;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSetCompressionLevel(this);
    }
}
