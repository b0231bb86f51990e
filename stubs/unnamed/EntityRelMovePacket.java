// Stand-in for the packet moving an entity by a small step: keeps the id, the step and the ground flag.
package unnamed;

// It is the relative-move packet the client's handler takes (EntityPacket), its values kept there.
public class EntityRelMovePacket extends EntityPacket {
    public EntityRelMovePacket(int entityId, byte posX, byte posY, byte posZ, boolean onGround) {
        super(entityId, posX, posY, posZ, 0, 0, false, onGround);
    }

    protected EntityRelMovePacket(int entityId, byte posX, byte posY, byte posZ, byte yaw, byte pitch, boolean onGround) {
        super(entityId, posX, posY, posZ, yaw, pitch, true, onGround);
    }
}
