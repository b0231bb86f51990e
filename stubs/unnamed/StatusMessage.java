package unnamed;

// Stand-in for a message reporting a resource pack status.
public class StatusMessage implements Packet {
}
