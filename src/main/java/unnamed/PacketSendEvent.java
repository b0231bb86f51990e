package unnamed;

/** Posted for a packet the client is about to send. */
public class PacketSendEvent extends PacketEvent {
    public PacketSendEvent(Packet packet) {
        super(packet);
    }
}
