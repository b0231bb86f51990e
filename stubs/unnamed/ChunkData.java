// Stand-in for the game's packed chunk data sent over the network: the bytes and the mask of sections they hold.
package unnamed;

public class ChunkData {
    public byte[] data = new byte[0];
    public int primaryBitMask;

    public ChunkData() {
    }
}
