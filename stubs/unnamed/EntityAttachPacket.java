package unnamed;

// Stand-in for an entity attach message.
public class EntityAttachPacket implements Packet {
}
