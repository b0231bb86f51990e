// Stand-in for the game's entity-teleport packet: keeps the values it is built with and hands them back.
package unnamed;

/**
 * Unlike the game's teleport packet, which writes and reads its fields, this stub overrides
 * neither readPacketData nor writePacketData.
 */
public class EntityTeleportPacket implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int yaw;
    private int pitch;
    private boolean onGround;

    public EntityTeleportPacket(int entityId, int x, int y, int z, int yaw, int pitch, boolean onGround) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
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

    public int getYaw() {
        return yaw;
    }

    public int getPitch() {
        return pitch;
    }

    public boolean getOnGround() {
        return onGround;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityTeleport(this);
    }
}
