// Stand-in for the packet asking the server for the player's statistics; it carries nothing.
package unnamed;

public class RequestStatsPacket implements Packet {
    public RequestStatsPacket() {
    }
}
