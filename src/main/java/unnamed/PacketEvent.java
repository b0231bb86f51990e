package unnamed;

/** Posted for a packet the client sends or receives; a cancelled packet goes no further. */
public class PacketEvent extends Event {
    public Packet packet;

    public PacketEvent(Packet packet) {
        this.packet = packet;
    }

    public Packet getPacket() {
        return packet;
    }
}
