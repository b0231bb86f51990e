// Stand-in for the game's player-list header/footer packet: keeps the values it is built with and hands them back.
package unnamed;

public class PlayerListHeaderFooterPacket implements Packet {
    private TextComponent header;
    private TextComponent footer;

    // The packet as the server builds it.
    public PlayerListHeaderFooterPacket(TextComponent header, TextComponent footer) {
        this.header = header;
        this.footer = footer;
    }

    public TextComponent getHeader() {
        return header;
    }

    public TextComponent getFooter() {
        return footer;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handlePlayerListHeaderFooter(this);
    }
}
