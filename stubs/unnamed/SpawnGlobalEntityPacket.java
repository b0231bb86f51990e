// Stand-in for the game's spawn-global-entity packet: keeps the values it is built with and hands them back.
package unnamed;

public class SpawnGlobalEntityPacket implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int type;

    public int getEntityId() {
        return entityId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public int getType() {
        return type;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSpawnGlobalEntity(this);
    }
}
