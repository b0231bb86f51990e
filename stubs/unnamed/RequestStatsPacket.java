package unnamed;

// Stand-in for the packet asking the server for the player's statistics; it carries nothing.
public class RequestStatsPacket implements Packet {
    public RequestStatsPacket() {
    }
}
