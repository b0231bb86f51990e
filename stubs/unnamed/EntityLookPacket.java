// Stand-in for the packet turning an entity.
package unnamed;

public class EntityLookPacket extends EntityRelMovePacket {
    public EntityLookPacket() {
    }

    public EntityLookPacket(int entityId, byte yaw, byte pitch, boolean onGround) {
        this.entityId = entityId;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }
}
