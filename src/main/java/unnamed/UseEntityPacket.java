package unnamed;

/**
 * hitVec is sent only for INTERACT_AT and is null for the other actions.
 */
public class UseEntityPacket implements Packet
{
    private int entityId;
    private UseAction action;
    private Vector3d2 hitVec;
    private static final String __OBFID = "CL_00001357";

    /**
     * Empty instance to be filled by readPacketData.
     */
    public UseEntityPacket() {}

    public UseEntityPacket(Entity2 entity, UseAction action)
    {
        this.entityId = entity.getEntityId();
        this.action = action;
    }

    public UseEntityPacket(Entity2 entity, Vector3d2 position)
    {
        this(entity, UseAction.INTERACT_AT);
        this.hitVec = position;
    }

    @Override
    public void readPacketData(PacketBuffer buffer)
    {
        this.entityId = buffer.readVarInt();
        this.action = (UseAction)buffer.readEnumValue(UseAction.class);

        // Reads must mirror writePacketData's order: id, action, then the three coordinates only
        // for INTERACT_AT.
        if (this.action == UseAction.INTERACT_AT)
        {
            this.hitVec = new Vector3d2((double)buffer.readFloat(), (double)buffer.readFloat(), (double)buffer.readFloat());
        }
    }

    @Override
    public void writePacketData(PacketBuffer buffer)
    {
        buffer.writeVarInt(this.entityId);
        buffer.writeEnumValue(this.action);

        if (this.action == UseAction.INTERACT_AT)
        {
            // Sent as floats, so the double coordinates lose precision on the wire.
            buffer.writeFloat((float)this.hitVec.xCoord);
            buffer.writeFloat((float)this.hitVec.yCoord);
            buffer.writeFloat((float)this.hitVec.zCoord);
        }
    }

    public void handle(EventListener2 handler)
    {
        handler.onProjectileHit(this);
    }

    public int getEntityId()
    {
        return this.entityId;
    }

    public Entity2 getEntity(BaseLevel world)
    {
        return world.getEntityById(this.entityId);
    }

    public UseAction getAction()
    {
        return this.action;
    }

    public Vector3d2 getHitVec()
    {
        return this.hitVec;
    }

    @Override
    public void processPacket(NetHandler handler)
    {
        // The handler must be an EventListener2, or the cast throws.
        this.handle((EventListener2)handler);
    }
}
