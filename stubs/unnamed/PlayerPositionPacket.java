package unnamed;

// Stand-in for a player position message.
public class PlayerPositionPacket implements Packet {
}
