// Stand-in for the game's position vector: keeps x, y and z.
package unnamed;

// It is the first-commit Positioned (a position read per axis).
public class Vector3 implements Positioned {
    private final double x;
    private final double y;
    private final double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
}
