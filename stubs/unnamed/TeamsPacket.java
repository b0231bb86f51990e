// Stand-in for the game's teams packet: keeps the values it is built with and hands them back.
package unnamed;

import java.util.Collection;

public class TeamsPacket implements Packet {
    private String name;
    private String displayName;
    private String prefix;
    private String suffix;
    private String nameTagVisibility;
    private int color;
    private Collection players;
    private int action;
    private int flags;

    // The packet as the server builds it.
    public TeamsPacket(String name, String prefix, String suffix, String nameTagVisibility, int flags, Collection players, int action) {
        this.name = name;
        this.prefix = prefix;
        this.suffix = suffix;
        this.nameTagVisibility = nameTagVisibility;
        this.flags = flags;
        this.players = players;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getNameTagVisibility() {
        return nameTagVisibility;
    }

    public int getColor() {
        return color;
    }

    public Collection getPlayers() {
        return players;
    }

    public int getAction() {
        return action;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleTeams(this);
    }
}
