/*
 * Stores a 3D grid of bytes that callers address with world coordinates minus a settable offset.
 * Every cell is reset to -1 on construction and whenever the offset changes. get caches the column
 * array and index of the cell it read, and set writes to that cached cell, so set must follow a
 * successful get. An out-of-range get prints the stack trace, clears the cached column and returns
 * -1.
 */
package unnamed;

public class ByteVolume {
    private int maxX;
    private int maxY;
    private int maxZ;
    private int offsetX;
    private int offsetY;
    private int offsetZ;
    private byte[][][] data;
    private byte[] column;
    private int index;

    public ByteVolume(final int maxX, final int maxY, final int maxZ) {
        // These defaults are replaced by the constructor arguments below before the array is
        // allocated.
        this.maxX = 18;
        this.maxY = 128;
        this.maxZ = 18;
        this.offsetX = 0;
        this.offsetY = 0;
        this.offsetZ = 0;
        this.data = null;
        this.column = null;
        this.index = 0;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
        this.data = new byte[maxX][maxY][maxZ];
        this.fill();
    }

    public void fill() {
        for (int x = 0; x < this.maxX; ++x) {
            final byte[][] arr = this.data[x];
            for (int y = 0; y < this.maxY; ++y) {
                final byte[] bs = arr[y];
                for (int z = 0; z < this.maxZ; ++z) {
                    bs[z] = -1;
                }
            }
        }
    }

    public void setOffset(final int offsetX, final int offsetY, final int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.fill();
    }

    public byte get(final int x, final int y, final int z) {
        try {
            // Example: with offset (16, 0, 32), get(17, 5, 40) reads data[1][5][8].
            this.column = this.data[x - this.offsetX][y - this.offsetY];
            this.index = z - this.offsetZ;
            return this.column[this.index];
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            this.column = null;
            ex.printStackTrace();
            return -1;
        }
    }

    public void set(final byte value) {
        try {
            this.column[this.index] = value;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
