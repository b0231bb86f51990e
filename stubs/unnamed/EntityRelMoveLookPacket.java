// Stand-in for the packet moving and turning an entity by a small step.
package unnamed;

public class EntityRelMoveLookPacket extends EntityRelMovePacket {
    public EntityRelMoveLookPacket(int entityId, byte posX, byte posY, byte posZ, byte yaw, byte pitch, boolean onGround) {
        super(entityId, posX, posY, posZ, yaw, pitch, onGround);
    }
}
