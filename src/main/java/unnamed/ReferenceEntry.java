/*
 * Sends a block position and the value read from the world at that position through a packet
 * stream. The value is written as its registry name from Block2.registry and read back in the same
 * order. handle passes the packet on to a PacketHandler.
 */
package unnamed;

public class ReferenceEntry implements Packet
{
    private BlockPos key;
    private TileEntityType target;
    private static final String classId = "CL_00001287";

    public ReferenceEntry() {}

    public ReferenceEntry(WorldAccessor world, BlockPos position)
    {
        this.key = position;
        // The value is taken when the packet is built, so later world changes are not included.
        this.target = world.getBlockState(position);
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void read(PacketBuffer buffer)
    {
        this.key = buffer.readBlockPos();
        // Reads must follow the write order: position first, then the registry name.
        this.target = (TileEntityType)Block2.registry.getObject(buffer.readString());
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void write(PacketBuffer buffer)
    {
        buffer.writeBlockPos(this.key);
        buffer.writeString(Block2.registry.get(this.target));
    }

    public void accept(PacketHandler handler)
    {
        handler.handleReferenceEntry(this);
    }

    public TileEntityType getTarget()
    {
        return this.target;
    }

    public BlockPos getKey()
    {
        return this.key;
    }

    @Override
    public void handle(EventListener listener)
    {
        // Throws ClassCastException if the listener is not a PacketHandler.
        this.accept((PacketHandler)listener);
    }
}
