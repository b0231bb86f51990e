// Stand-in for the packet moving an entity by a small step: keeps the id, the step and the ground flag.
package unnamed;

public class EntityRelMovePacket implements Packet {
    protected int entityId;
    protected byte posX;
    protected byte posY;
    protected byte posZ;
    protected byte yaw;
    protected byte pitch;
    protected boolean onGround;

    public EntityRelMovePacket() {
    }

    public EntityRelMovePacket(int entityId, byte posX, byte posY, byte posZ, boolean onGround) {
        this.entityId = entityId;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.onGround = onGround;
    }
}
