// Stand-in for the game's network message about one object: its id and the type code, flag byte, persistent and dirty
// flags that kinds of it fill; it reads and writes the id.
package unnamed;

public class DataNode implements Packet {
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

    /** Hands the message to a listener; it must be a PacketHandler. */
    public void init(EventListener listener) {
        init((PacketHandler) listener);
    }

    /** The handler has no method for this message, so nothing is called. */
    public void init(PacketHandler handler) {
    }
}
