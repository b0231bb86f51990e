// Stand-in for the game's statistics packet: keeps the values it is built with and hands them back;
// received, it goes to the play handler's statistics step.
package unnamed;

import java.util.Map;

public class StatisticsPacket implements Packet {
    private Map statMap;

    public StatisticsPacket(Map statMap) {
        this.statMap = statMap;
    }

    public Map getStatMap() {
        return statMap;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleStatistics(this);
    }
}
