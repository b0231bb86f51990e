package unnamed;

// Stand-in for a respawn message.
public class RespawnPacket implements Packet {
}
