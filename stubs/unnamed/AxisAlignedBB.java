// Stand-in for the game's axis-aligned box under a second name: a BoundingBox.
package unnamed;

public class AxisAlignedBB extends BoundingBox {
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(x1, y1, z1, x2, y2, z2);
    }

    /** A box of no size at the point. */
    public AxisAlignedBB(double x, double y, double z) {
        super(x, y, z, x, y, z);
    }
}
