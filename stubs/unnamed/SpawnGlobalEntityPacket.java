// Stand-in for the game's spawn-global-entity packet: keeps the values it is built with and hands them back.
package unnamed;

public class SpawnGlobalEntityPacket implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int type;

    // The packet is built with the entity id, position (in 32nds of a block) and kind it carries.
    public SpawnGlobalEntityPacket(int entityId, int x, int y, int z, int type) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
    }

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
