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

    /**
     * A box of the given size placed at (x, y, z) after turning the offsets to face the given way: the size's
     * x and z are swapped for east and west, and north and west count from the far side.
     */
    public static BoundingBox createRotated(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, Facing facing) {
        switch (facing) {
            case NORTH:
                return new BoundingBox(x + offX, y + offY, z - sizeZ + 1 + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + offZ);
            case SOUTH:
                return new BoundingBox(x + offX, y + offY, z + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + sizeZ - 1 + offZ);
            case WEST:
                return new BoundingBox(x - sizeZ + 1 + offZ, y + offY, z + offX, x + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
            case EAST:
                return new BoundingBox(x + offZ, y + offY, z + offX, x + sizeZ - 1 + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
            default:
                return new BoundingBox(x + offX, y + offY, z + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + sizeZ - 1 + offZ);
        }
    }
}
