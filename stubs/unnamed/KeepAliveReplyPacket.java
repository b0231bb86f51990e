// Stand-in name for the game's keep-alive reply: it is the first-commit KeyedPacket (a packet to the
// server of one int key), whose key is the id it answers; it is written and read as that packet.
package unnamed;

public class KeepAliveReplyPacket extends KeyedPacket {
    public KeepAliveReplyPacket(int id) {
        super(id);
    }

    public int getId() {
        return getKey();
    }
}
