/*
 * A DataNode that adds a type code, a flag byte and a dirty flag, and serializes them after the
 * superclass fields. Both constructors mark the node persistent.
 */
package unnamed;

public class ByteDataNode extends DataNode {
    private static final String classId = "CL_00001315";

    public ByteDataNode() {
        this.persistent = true;
    }

    public ByteDataNode(int objectID, byte typeCode, byte flags, boolean dirty) {
        super(objectID);
        this.typeCode = typeCode;
        this.flags = flags;
        this.persistent = true;
        this.dirty = dirty;
    }

    /**
     * Reads the fields of this node from the stream.
     */
    @Override
    public void readData(DataStream stream) {
        // The read order must mirror writeData exactly: superclass fields first, then typeCode,
        // flags and dirty. A change on one side needs the same change on the other.
        super.readData(stream);
        this.typeCode = stream.readByte();
        this.flags = stream.readByte();
        this.dirty = stream.readBoolean();
    }

    /**
     * Writes the fields of this node to the stream.
     */
    @Override
    public void writeData(DataStream stream) {
        super.writeData(stream);
        stream.writeByte(this.typeCode);
        stream.writeByte(this.flags);
        stream.writeBoolean(this.dirty);
    }

    @Override
    public void init(EventListener world) {
        // Casts the listener to PacketHandler, so passing any other EventListener throws
        // ClassCastException.
        super.init((PacketHandler) world);
    }
}
