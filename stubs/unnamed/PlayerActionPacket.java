package unnamed;

// Stand-in for a player action message.
public class PlayerActionPacket implements Packet {
}
