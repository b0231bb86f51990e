// Stand-in for the game's tab-complete packet: keeps the values it is built with and hands them back.
package unnamed;

public class TabCompletePacket implements Packet {
    private String[] matches;

    public String[] getMatches() {
        return matches;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleTabComplete(this);
    }
}
