package unnamed;

/**
 * Stand-in for the game's chat message: a message typed by the player (sent to the server), or a
 * chat text with its position type (0 chat, 1 system, 2 above the hotbar) sent to the client.
 */
public class ChatPacket implements Packet {
    private String message;
    private IChatComponent chatComponent;
    private byte type;

    public ChatPacket(String message) {
        this.message = message.length() > 100 ? message.substring(0, 100) : message;
    }

    public ChatPacket(IChatComponent chatComponent, byte type) {
        this.chatComponent = chatComponent;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public IChatComponent getChatComponent() {
        return chatComponent;
    }

    public byte getType() {
        return type;
    }

    @Override
    public void readPacketData(PacketBuffer buffer) {
        message = buffer.readString(100);
    }

    @Override
    public void writePacketData(PacketBuffer buffer) {
        buffer.writeString(message);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleChat(this);
    }
}
