// Stand-in for the game's update-score packet: keeps the values it is built with and hands them back.
package unnamed;

public class UpdateScorePacket implements Packet {
    private String playerName;
    private String objectiveName;
    private int scoreValue;
    private ScoreAction scoreAction;

    // The packet as the server builds it.
    public UpdateScorePacket(String playerName, String objectiveName, int scoreValue, ScoreAction scoreAction) {
        this.playerName = playerName;
        this.objectiveName = objectiveName;
        this.scoreValue = scoreValue;
        this.scoreAction = scoreAction;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getObjectiveName() {
        return objectiveName;
    }

    public int getScoreValue() {
        return scoreValue;
    }

    public ScoreAction getScoreAction() {
        return scoreAction;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleUpdateScore(this);
    }
}
