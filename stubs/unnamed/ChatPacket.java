package unnamed;

// Stand-in for a chat message sent to the server.
public class ChatPacket implements Packet {
}
