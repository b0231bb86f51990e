package unnamed;

// Stand-in for a close-window message.
public class CloseWindowPacket implements Packet {
}
