// Stand-in for the packet that creates, changes or removes a team or its members: keeps the team, the names and the action.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class TrackerPacket implements Packet {
    private ScorePlayerTeam team;
    private final Collection players = new ArrayList();
    private int action;

    public TrackerPacket(ScorePlayerTeam team, int action) {
        this.team = team;
        this.action = action;
    }

    public TrackerPacket(ScorePlayerTeam team, Collection players, int action) {
        this.team = team;
        this.players.addAll(players);
        this.action = action;
    }
}
