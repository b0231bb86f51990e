// Stand-in for the game's keep-alive reply packet: keeps the values it is built with and hands them back.
package unnamed;

public class KeepAliveReplyPacket implements Packet {
    private int id;

    public KeepAliveReplyPacket(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
