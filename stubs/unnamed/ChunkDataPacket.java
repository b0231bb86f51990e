// Stand-in for the game's chunk-data packet: the first-commit chunk packet under the name the client's handler uses.
package unnamed;

public class ChunkDataPacket extends ChunkPacket {
    public int getMask() {
        return getPrimaryBitMask();
    }

    public byte[] getData() {
        return getChunkBytes();
    }
}
