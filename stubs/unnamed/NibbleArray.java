// Stand-in for the game's 16x16x16 array of 4-bit values (light levels): set stores the low four bits, get reads
// them back.
package unnamed;

public class NibbleArray {
    private final byte[] data = new byte[2048];

    public int get(int x, int y, int z) {
        int index = y << 8 | z << 4 | x;
        int b = this.data[index >> 1];
        return (index & 1) == 0 ? b & 15 : b >> 4 & 15;
    }

    public void set(int x, int y, int z, int value) {
        int index = y << 8 | z << 4 | x;
        int i = index >> 1;
        if ((index & 1) == 0) {
            this.data[i] = (byte) (this.data[i] & 240 | value & 15);
        } else {
            this.data[i] = (byte) (this.data[i] & 15 | (value & 15) << 4);
        }
    }

    // The packed bytes themselves.
    public byte[] getData() {
        return this.data;
    }
}
