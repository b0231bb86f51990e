// Stand-in for the game's player-list-item packet: keeps the values it is built with and hands them back.
package unnamed;

import java.util.List;

public class PlayerListItemPacket implements Packet {
    private PlayerListAction action;
    private List entries;

    // The packet as the server builds it.
    public PlayerListItemPacket(PlayerListAction action, List entries) {
        this.action = action;
        this.entries = entries;
    }

    public PlayerListAction getAction() {
        return action;
    }

    public List getEntries() {
        return entries;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handlePlayerListItem(this);
    }
}
