// Stand-in for the game's world-border packet: keeps the values it is built with and hands them back.
package unnamed;

public class WorldBorderPacket implements Packet {
    private double centerX;
    private double centerZ;
    private double diameter;

    // The packet as the server builds it.
    public WorldBorderPacket(double centerX, double centerZ, double diameter) {
        this.centerX = centerX;
        this.centerZ = centerZ;
        this.diameter = diameter;
    }

    public void apply(WorldBorder border) {
        border.setCenter(centerX, centerZ);
        border.setTransition(diameter);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleWorldBorder(this);
    }
}
