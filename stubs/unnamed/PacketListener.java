package unnamed;

// Stand-in for a listener that packets are processed by.
public interface PacketListener {
}
