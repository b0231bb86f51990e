// Stand-in for the game's scoreboard-objective packet: keeps the values it is built with and hands them back.
package unnamed;

public class ScoreboardObjectivePacket implements Packet {
    private String objectiveName;
    private String objectiveValue;
    private RenderType renderType;
    private int action;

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
