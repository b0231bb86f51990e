/*
 * Network packet whose wire format is only the entity id as one int; the flag, rotation, state,
 * ground and sprint fields are not read or written. processPacket casts the generic handler to
 * PacketHandler and calls handleEntityState, and getEntity and findEntity both resolve the id
 * against the given level.
 */
package unnamed;

// CL_00001312
public class EntityStatePacket implements Packet
{
    public int entityId;
    public byte flags;
    public byte pitch;
    public byte yaw;
    public byte headYaw;
    public byte state;
    public boolean onGround;
    public boolean sprinting;

    public EntityStatePacket() {
    }

    public EntityStatePacket(int entityId) {
        this.entityId = entityId;
    }
    
    private static final String CLASS_ID = "CL_00001312";
    
    public Entity2 getEntity(BaseLevel worldIn)
    {
        return worldIn.getEntityById(this.entityId);
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void read(PacketBuffer buffer)
    {
        this.entityId = buffer.readInt();
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void write(PacketBuffer buffer)
    {
        buffer.writeInt(this.entityId);
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    public void handle(PacketHandler handler)
    {
        handler.handleEntityState(this);
    }

    @Override
    public String toString()
    {
        // super is Object here, so this prefixes the default class-name-and-hash string.
        return "Entity_" + super.toString();
    }

    public Entity2 findEntity(BaseLevel worldIn)
    {
        return worldIn.getEntityById(this.entityId);
    }

    public byte getFlags() {
        return this.flags;
    }

    public byte getPitch() {
        return this.pitch;
    }

    public byte getYaw() {
        return this.yaw;
    }

    public byte getHeadYaw() {
        return this.headYaw;
    }

    public byte getState() {
        return this.state;
    }

    public boolean isSprinting() {
        return this.sprinting;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    @Override
    public void processPacket(NetHandler handler)
    {
        // Throws ClassCastException if the handler is not a PacketHandler.
        this.handle((PacketHandler) handler);
    }

    public int getEntityId() {
        return this.entityId;
    }
}
