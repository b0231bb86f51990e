package unnamed;

// Stand-in for the game's entity head look message: the entity id and the head yaw in 256ths of a turn.
public class EntityHeadLookPacket implements Packet {
    private int entityId;
    private byte yaw;

    public EntityHeadLookPacket(Entity2 entity, byte yaw) {
        this.entityId = entity.getEntityId();
        this.yaw = yaw;
    }

    /** The entity with this message's id in the given world. */
    public Entity2 getEntity(WorldClient world) {
        return (Entity2) world.getEntityById(entityId);
    }

    public byte getYaw() {
        return yaw;
    }

    @Override
    public void readPacketData(PacketBuffer buffer) {
        entityId = buffer.readVarInt();
        yaw = buffer.readByte();
    }

    @Override
    public void writePacketData(PacketBuffer buffer) {
        buffer.writeVarInt(entityId);
        buffer.writeByte(yaw);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityHeadLook(this);
    }
}
