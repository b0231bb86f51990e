// Stand-in for the game's packed chunk data sent over the network: the bytes and the mask of sections they hold.
// (Utility classes: it is the first-commit ByteDataHolder, the holder of those bytes, under another name; the bytes
// are its data, and the mask, which the packets read as primaryBitMask, stays here under that name.)
package unnamed;

public class ChunkData extends ByteDataHolder {
    public int primaryBitMask;

    public ChunkData() {
        data = new byte[0];
    }
}
