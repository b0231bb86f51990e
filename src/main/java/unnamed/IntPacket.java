/*
 * Carries one entity id over the network as a single int: one constructor copies the id from an
 * entity, writePacketData and readPacketData move it in that form, and handlePacket passes the
 * packet to the handler, which can resolve the id through getEntity.
 */
package unnamed;

public class IntPacket implements Packet {
    public int entityId;
    private static final String classId = "CL_00002289";

    public IntPacket() {

    }

    public IntPacket(Entity2 entity) {
        this.entityId = entity.getEntityId();
    }

    @Override
    public void readPacketData(PacketBuffer buf) {
        this.entityId = buf.readInt();
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        buf.writeInt(this.entityId);
    }

    public void processPacket(PacketHandler handler) {
        handler.handleIntPacket(this);
    }

    public Entity2 getEntity(BaseLevel entity) {
        return entity.getEntityById(this.entityId);
    }

    @Override
    public void handlePacket(EventListener listener) {
        // The cast throws ClassCastException unless the listener is a PacketHandler.
        this.processPacket((PacketHandler)listener);
    }
}
