package unnamed;

/**
 * Stand-in for the game's entity attach message: leash (0 riding, 1 leashed), the entity and the
 * entity it is attached to (-1 for none).
 */
public class EntityAttachPacket implements Packet {
    private int leash;
    private int entityId;
    private int vehicleEntityId;

    public EntityAttachPacket(int leash, RenderEntity entity, RenderEntity vehicle) {
        this.leash = leash;
        this.entityId = entity.getEntityId();
        this.vehicleEntityId = vehicle != null ? vehicle.getEntityId() : -1;
    }

    public int getLeash() {
        return leash;
    }

    public int getEntityId() {
        return entityId;
    }

    public int getVehicleEntityId() {
        return vehicleEntityId;
    }

    @Override
    public void readPacketData(PacketBuffer buffer) {
        entityId = buffer.readInt();
        vehicleEntityId = buffer.readInt();
        leash = buffer.readUnsignedByte();
    }

    @Override
    public void writePacketData(PacketBuffer buffer) {
        buffer.writeInt(entityId);
        buffer.writeInt(vehicleEntityId);
        buffer.writeByte(leash);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityAttach(this);
    }
}
