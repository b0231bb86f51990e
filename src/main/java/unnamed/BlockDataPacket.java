/*
 * Packet carrying one block and a flag byte; read and write use the same order, block then byte,
 * so both sides stay in step. handle casts its handler to PacketHandler, so a handler of another
 * type throws ClassCastException.
 */
package unnamed;

public class BlockDataPacket implements Packet {
    private Block packetBlock;
    private byte packetFlags;

    private static final String __OBFID = "CL_00001289";

    public BlockDataPacket() {
    }

    public BlockDataPacket(Block block) {
        // Defaults the flag byte to 1, which isFlagged reports as set.
        this(block, (byte) 1);
    }

    public BlockDataPacket(Block block, byte pf) {
        this.packetBlock = block;
        this.packetFlags = pf;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.packetBlock = buffer.readBlock();
        this.packetFlags = buffer.readByte();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeBlock(this.packetBlock);
        buffer.writeByte(this.packetFlags);
    }

    public void write(PacketHandler handler) {
        handler.handleMessage16(this);
    }

    public Block getPacketBlock() {
        return this.packetBlock;
    }

    public boolean isFlagged() {
        // Only the bytes 1 and 2 count; 0 or any other value gives false.
        return this.packetFlags == 1 || this.packetFlags == 2;
    }

    public byte getFlags() {
        return this.packetFlags;
    }

    @Override
    public void handle(NetHandler handler) {
        write((PacketHandler)handler);
    }
}
