// Stand-in for the game's axis-aligned box under a second name: an AxisAlignedBB, with the box-making helpers.
package unnamed;

public class BoundingBox extends AxisAlignedBB {
    /** The box between the two corners, in either order. */
    public BoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(x1, y1, z1, x2, y2, z2);
    }

    public BoundingBox(BlockPos from, BlockPos to) {
        super(from, to);
    }

    public static BoundingBox between(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new BoundingBox(x1, y1, z1, x2, y2, z2);
    }
}
