// Stand-in for the game's chunk-data packet: keeps the values it is built with and hands them back.
package unnamed;

public class ChunkDataPacket implements Packet {
    private int x;
    private int z;
    private int mask;
    private boolean fullChunk;
    private byte[] data;

    public int getX() {
        return x;
    }

    public int getZ() {
        return z;
    }

    public int getMask() {
        return mask;
    }

    public boolean isFullChunk() {
        return fullChunk;
    }

    public byte[] getData() {
        return data;
    }
}
