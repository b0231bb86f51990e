// Stand-in for the game's disconnect packet: keeps the values it is built with and hands them back.
package unnamed;

public class DisconnectPacket implements Packet {
    private ChatComponent reason;

    // Made with the reason the server gives.
    public DisconnectPacket(ChatComponent reason) {
        this.reason = reason;
    }

    public ChatComponent getReason() {
        return reason;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleDisconnect(this);
    }
}
