// Stand-in for the game's outgoing payload: carries the packet id it was made with.
package unnamed;

public class Payload {
    private final int packetId;

    public Payload(int packetId) {
        this.packetId = packetId;
    }

    public int getPacketId() {
        return packetId;
    }
}
