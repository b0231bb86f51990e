// Stand-in for the game's player-list header/footer packet: keeps the values it is built with and hands them back.
package unnamed;

public class PlayerListHeaderFooterPacket implements Packet {
    private ChatComponent header;
    private ChatComponent footer;

    public PlayerListHeaderFooterPacket() {
    }

    public PlayerListHeaderFooterPacket(ChatComponent header, ChatComponent footer) {
        this.header = header;
        this.footer = footer;
    }

    public ChatComponent getHeader() {
        return header;
    }

    public ChatComponent getFooter() {
        return footer;
    }
}
