package unnamed;

/**
 * Stand-in for the game's entity velocity message: the entity id and its motion in 8000ths of a
 * block per tick, each part limited to -3.9 .. 3.9 blocks.
 */
public class EntityVelocityPacket implements Packet {
    private int entityId;
    private int motionX;
    private int motionY;
    private int motionZ;

    public EntityVelocityPacket(Entity2 entity) {
        this(entity.getEntityId(), entity.motionX, entity.motionY, entity.motionZ);
    }

    public EntityVelocityPacket(int entityId, double motionX, double motionY, double motionZ) {
        this.entityId = entityId;
        this.motionX = scaled(motionX);
        this.motionY = scaled(motionY);
        this.motionZ = scaled(motionZ);
    }

    private static int scaled(double motion) {
        double limit = 3.9D;
        return (int) (Math.max(-limit, Math.min(limit, motion)) * 8000.0D);
    }

    public int getEntityId() {
        return entityId;
    }

    public int getMotionX() {
        return motionX;
    }

    public int getMotionY() {
        return motionY;
    }

    public int getMotionZ() {
        return motionZ;
    }

    @Override
    public void readPacketData(PacketBuffer buffer) {
        entityId = buffer.readVarInt();
        motionX = buffer.readShort();
        motionY = buffer.readShort();
        motionZ = buffer.readShort();
    }

    @Override
    public void writePacketData(PacketBuffer buffer) {
        buffer.writeVarInt(entityId);
        buffer.writeShort(motionX);
        buffer.writeShort(motionY);
        buffer.writeShort(motionZ);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityVelocity(this);
    }
}
