// Stand-in for the game's title packet: keeps the values it is built with and hands them back.
package unnamed;

public class TitlePacket implements Packet {
    private TitleType type;
    private ChatComponent message;
    private int fadeInTime;
    private int displayTime;
    private int fadeOutTime;

    public TitleType getType() {
        return type;
    }

    public ChatComponent getMessage() {
        return message;
    }

    public int getFadeInTime() {
        return fadeInTime;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public int getFadeOutTime() {
        return fadeOutTime;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleTitle(this);
    }
}
