// Stand-in for the game's whole-number 3D vector: keeps x, y and z.
package unnamed;

/**
 * Immutable whole-number 3D vector; the double constructor floors each part, so -0.5 becomes -1;
 * ordering is by y, then z, then x, and equality and hash use all three parts.
 */
public class Vec3i implements Comparable<Vec3i> {
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3i(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }

    /** The block position this far from this vector. */
    public BlockPos add(int x, int y, int z) { return new BlockPos(getX() + x, getY() + y, getZ() + z); }

    public Vec3i crossProduct(Vec3i vec) {
        return new Vec3i(getY() * vec.getZ() - getZ() * vec.getY(),
            getZ() * vec.getX() - getX() * vec.getZ(),
            getX() * vec.getY() - getY() * vec.getX());
    }

    public double distanceSq(double toX, double toY, double toZ) {
        double dx = getX() - toX;
        double dy = getY() - toY;
        double dz = getZ() - toZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The squared distance from this position's corner to the point. */
    public double distanceSqToCoords(double x, double y, double z) {
        return distanceSq(x, y, z);
    }

    public double distanceSq(Vec3i to) {
        return distanceSq(to.getX(), to.getY(), to.getZ());
    }

    @Override
    public int compareTo(Vec3i other) {
        if (getY() != other.getY()) return getY() - other.getY();
        if (getZ() != other.getZ()) return getZ() - other.getZ();
        return getX() - other.getX();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vec3i)) return false;
        Vec3i v = (Vec3i) o;
        return getX() == v.getX() && getY() == v.getY() && getZ() == v.getZ();
    }

    @Override
    public int hashCode() {
        return (getY() + getZ() * 31) * 31 + getX();
    }

    @Override
    public String toString() {
        return "(" + getX() + ", " + getY() + ", " + getZ() + ")";
    }
}
