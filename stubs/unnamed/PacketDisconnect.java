// Stand-in for the game's disconnect packet sent by the client: keeps the reason text.
package unnamed;

public class PacketDisconnect implements Packet {
    private final String reason;

    public PacketDisconnect(String reason) {
        this.reason = reason;
    }
}
