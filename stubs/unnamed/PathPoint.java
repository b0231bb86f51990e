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
    }

    public static int makeHash(int x, int y, int z) {
        return (x * 31 + y) * 31 + z;
    }

    public float x;
    public float z;
    public static int makeHash(int a, int b, int c) { return 0; }
    public float y;
    public boolean visited;
    public float distanceTo(PathPoint arg) { return 0.0F; }
    public float xCoord;
    public float zCoord;
    public Object yCoord;
}
