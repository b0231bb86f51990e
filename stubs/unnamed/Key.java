// Stand-in for the key of a pending chunk save (Pair): two whole-number coordinates.
package unnamed;

public class Key {
    public final int x;
    public final int z;

    public Key(int x, int z) {
        this.x = x;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key && ((Key) o).x == x && ((Key) o).z == z;
    }

    @Override
    public int hashCode() {
        return 31 * x + z;
    }
}
