// Stand-in for the game's relative entity-move packet: keeps the values it is built with and hands them back.
package unnamed;

/**
 * Nothing sets these fields, so getters give 0 or false; the game's packet reads them.
 */
public class EntityPacket implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int yaw;
    private int pitch;
    private boolean rotations;
    private boolean onGround;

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
