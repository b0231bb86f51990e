// Stand-in for the game's scoreboard-objective packet: keeps the values it is built with and hands them back.
package unnamed;

public class ScoreboardObjectivePacket implements Packet {
    private String objectiveName;
    private String objectiveValue;
    private RenderType renderType;
    private int action;

    // The packet as the server builds it.
    public ScoreboardObjectivePacket(String objectiveName, String objectiveValue, RenderType renderType, int action) {
        this.objectiveName = objectiveName;
        this.objectiveValue = objectiveValue;
        this.renderType = renderType;
        this.action = action;
    }

    public String getObjectiveName() {
        return objectiveName;
    }

    public String getObjectiveValue() {
        return objectiveValue;
    }

    public RenderType getRenderType() {
        return renderType;
    }

    public int getAction() {
        return action;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleScoreboardObjective(this);
    }
}
