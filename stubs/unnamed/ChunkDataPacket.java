// Stand-in for the game's chunk-data packet: the first-commit chunk packet under the name the client's handler uses.
package unnamed;

public class ChunkDataPacket extends ChunkPacket {
    public int getMask() {
        return getPrimaryBitMask();
    }

    public byte[] getData() {
        return getChunkBytes();
    }

    // Hands itself on by the first-commit dispatch.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        handle(handler);
    }
}
