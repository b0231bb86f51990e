package unnamed;

// Stand-in for an entity equipment message.
public class EntityEquipmentPacket implements Packet {
}
