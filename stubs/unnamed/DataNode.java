// Stand-in for the game's network message about one object: its id and the type code, flag byte, persistent and dirty
// flags that kinds of it fill; it reads and writes the id.
package unnamed;

// It is the entity-move packet the client's handler takes (EntityPacket); its type
// code and flag byte are the yaw and pitch, persistent says it turns and dirty is the ground flag (ByteDataNode, the look).
public class DataNode extends EntityPacket {
    protected int objectID;
    protected byte typeCode;
    protected byte flags;
    protected boolean persistent;
    protected boolean dirty;

    public DataNode() {
    }

    public DataNode(int objectID) {
        this.objectID = objectID;
    }

    public void readData(DataStream stream) {
        this.objectID = stream.readVarInt();
    }

    public void writeData(DataStream stream) {
        stream.writeVarInt(this.objectID);
    }

    public Entity2 getEntity(WorldClient world) {
        return world.getEntityById(objectID);
    }

    public int getYaw() {
        return typeCode;
    }

    public int getPitch() {
        return flags;
    }

    public boolean hasRotations() {
        return persistent;
    }

    public boolean getOnGround() {
        return dirty;
    }

    /** Hands the message to a listener; it must be a PacketHandler. */
    public void init(EventListener listener) {
        init((PacketHandler) listener);
    }

    /** The handler has no method for this message under this name (it takes it as an EntityPacket), so nothing is called. */
    public void init(PacketHandler handler) {
    }
}
