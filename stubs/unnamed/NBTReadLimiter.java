// Stand-in for the counter of bits read from tag data: adds up what it is told and fails once the
// total passes its limit.
package unnamed;

public class NBTReadLimiter {
    private final long max;
    private long read;

    public NBTReadLimiter(long max) {
        this.max = max;
    }

    public void accountBits(long bits) {
        this.read += bits / 8L;
        if (this.read > this.max) {
            throw new RuntimeException("Tried to read tag data that was too big: " + this.read + " bytes, limit " + this.max);
        }
    }
}
