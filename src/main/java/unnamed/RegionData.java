/*
 * A packet carrying a chunk position and an array of PackedCoords entries, each pairing a short
 * packed position with a block state. readFrom mirrors writeTo: it reads x and z as ints, a varint
 * count, then a short and a varint block registry id for each entry.
 */
package unnamed;

public class RegionData implements Packet {

    ChunkPos dimensions;
    private PackedCoords[] entries;
    private static final String CLASS_ID = "CL_00001290";

    /**
     * No-argument form for creating the object before readFrom fills it.
     */
    public RegionData() {
    }

    /**
     * count must not exceed positions.length, or indexing positions throws.
     */
    public RegionData(int count, short[] positions, Chunk chunk) {
        this.dimensions = new ChunkPos(chunk.xPosition, chunk.zPosition);
        this.entries = new PackedCoords[count];

        for (int i = 0; i < this.entries.length; ++i) {
            this.entries[i] = new PackedCoords(this, positions[i], chunk);
        }
    }

    @Override
    public void readFrom(PacketBuffer buffer) {
        this.dimensions = new ChunkPos(buffer.readInt(), buffer.readInt());
        // The array length comes straight from the buffer's count varint.
        this.entries = new PackedCoords[buffer.readVarInt()];

        for (int i = 0; i < this.entries.length; ++i) {
            this.entries[i] = new PackedCoords(this, buffer.readShort(), (BlockState) Block.registry.getById(buffer.readVarInt()));
        }
    }

    @Override
    public void writeTo(PacketBuffer buffer) {
        buffer.writeInt(this.dimensions.x);
        buffer.writeInt(this.dimensions.z);
        buffer.writeVarInt(this.entries.length);
        PackedCoords[] allEntries = this.entries;
        int length = this.entries.length;

        for (int i = 0; i < length; ++i) {
            PackedCoords entry = allEntries[i];
            buffer.writeShort(entry.getPacked());
            // Stores each state's registry id, which readFrom turns back into a state with
            // getById.
            buffer.writeVarInt(Block.registry.get(entry.getValue()));
        }
    }

    public void acceptVisitor(ElementVisitor visitor) {
        visitor.visitRegion(this);
    }

    public PackedCoords[] getEntries() {
        return this.entries;
    }

    @Override
    public void accept(EventListener listener) {
        // Throws ClassCastException if the listener is not an ElementVisitor.
        this.acceptVisitor((ElementVisitor) listener);
    }
}
