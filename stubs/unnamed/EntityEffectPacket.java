package unnamed;

// Stand-in for an entity effect message.
public class EntityEffectPacket implements Packet {
}
