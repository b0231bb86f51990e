// Stand-in for the game's display-scoreboard packet: keeps the values it is built with and hands them back.
package unnamed;

public class DisplayScoreboardPacket implements Packet {
    private int scoreboardPosition;
    private String scoreName;

    // The packet as the server builds it.
    public DisplayScoreboardPacket(int scoreboardPosition, String scoreName) {
        this.scoreboardPosition = scoreboardPosition;
        this.scoreName = scoreName;
    }

    public int getScoreboardPosition() {
        return scoreboardPosition;
    }

    public String getScoreName() {
        return scoreName;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleDisplayScoreboard(this);
    }
}
