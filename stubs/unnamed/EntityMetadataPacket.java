package unnamed;

// Stand-in for an entity metadata message.
public class EntityMetadataPacket implements Packet {
}
