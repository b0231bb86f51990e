// Stand-in for the game's bulk chunk packet: keeps the values it is built with and hands them back.
package unnamed;

public class MapChunkBulkPacket implements Packet {
    private int[] chunkXs;
    private int[] chunkZs;
    private byte[][] chunkBytes;
    private int[] chunkSizes;

    public int getChunkCount() {
        return chunkXs.length;
    }

    public int getChunkX(int index) {
        return chunkXs[index];
    }

    public int getChunkZ(int index) {
        return chunkZs[index];
    }

    public byte[] getChunkBytes(int index) {
        return chunkBytes[index];
    }

    public int getChunkSize(int index) {
        return chunkSizes[index];
    }
}
