// Stand-in for the game's 3D vector of doubles: the first-commit Vector3d2 under the name callers use.
package unnamed;

public class Vec3 extends Vector3d2 {
    public Vec3(double x, double y, double z) {
        super(x, y, z);
    }

    public Vec3 add(double x, double y, double z) {
        return new Vec3(xCoord + x, yCoord + y, zCoord + z);
    }
}
