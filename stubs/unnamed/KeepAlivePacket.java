// Stand-in for the game's keep-alive packet: keeps the values it is built with and hands them back.
package unnamed;

public class KeepAlivePacket implements Packet {
    private int id;

    public KeepAlivePacket(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleKeepAlive(this);
    }
}
