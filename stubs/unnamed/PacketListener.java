package unnamed;

// Stand-in for a listener that packets are processed by: it is handed payloads to send and told when a packet is finished.
public interface PacketListener {
    default void send(Payload payload) {
    }

    default void onFinish(Packet packet) {
    }
}
