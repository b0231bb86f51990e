// Stand-in for the game's 3D vector of doubles under a second name: a Vec3 that also names its parts x, y and z.
package unnamed;

public class Vec3d extends Vec3 {
    public final double x;
    public final double y;
    public final double z;

    public Vec3d(double x, double y, double z) {
        super(x, y, z);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Vec3d add(double x, double y, double z) {
        return new Vec3d(this.x + x, this.y + y, this.z + z);
    }
}
