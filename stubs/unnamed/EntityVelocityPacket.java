package unnamed;

// Stand-in for an entity velocity message.
public class EntityVelocityPacket implements Packet {
}
