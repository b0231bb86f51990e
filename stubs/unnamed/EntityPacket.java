// Stand-in for the game's relative entity-move packet: keeps the values it is built with and hands them back.
package unnamed;

public class EntityPacket implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int yaw;
    private int pitch;
    private boolean rotations;
    private boolean onGround;

    public EntityPacket() {
    }

    // The relative move the server's tracker builds (EntityRelMovePacket) is this packet, with its values.
    protected EntityPacket(int entityId, int x, int y, int z, int yaw, int pitch, boolean rotations, boolean onGround) {
        this.entityId = entityId; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; this.rotations = rotations; this.onGround = onGround;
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

    public boolean hasRotations() {
        return rotations;
    }

    public boolean getOnGround() {
        return onGround;
    }

    public Entity2 getEntity(WorldClient world) {
        return world.getEntityById(entityId);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityMovement(this);
    }
}
