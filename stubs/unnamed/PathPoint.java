// Stand-in for the game's path point: keeps x, y, z.
package unnamed;

public class PathPoint {
    public final double xCoord;
    public final double yCoord;
    public final double zCoord;

    public PathPoint(double x, double y, double z) {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
        this.x = (int) Math.floor(x);
        this.y = (int) Math.floor(y);
        this.z = (int) Math.floor(z);
    }

    /** The key a path search caches its point under: one per block within 4096 across and the 256 high. */
    public static int makeHash(int x, int y, int z) {
        return y & 255 | (x & 4095) << 8 | (z & 4095) << 20;
    }

    /** The block coordinates of the point. */
    public int x;
    public int z;
    public int y;
    public boolean visited;
    public float distanceTo(PathPoint other) {
        double dx = other.xCoord - this.xCoord;
        double dy = other.yCoord - this.yCoord;
        double dz = other.zCoord - this.zCoord;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
