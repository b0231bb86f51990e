package unnamed;

// Stand-in for an entity head look message.
public class EntityHeadLookPacket implements Packet {
}
