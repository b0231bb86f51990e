package unnamed;

// Stand-in for a client status message.
public class ClientStatusPacket implements Packet {
}
