// Stand-in for the packet turning an entity: it is the first-commit ByteDataNode (an entity's id, its packed yaw and
// pitch, the ground flag, and the rotating flag always set), which reads and writes it.
package unnamed;

public class EntityLookPacket extends ByteDataNode {
    public EntityLookPacket() {
    }

    public EntityLookPacket(int entityId, byte yaw, byte pitch, boolean onGround) {
        super(entityId, yaw, pitch, onGround);
    }
}
