// Stand-in for the game's axis-aligned box of doubles: keeps its two corners; every change returns a new box (as a
// BoundingBox, the name most callers use).
package unnamed;

public class AxisAlignedBB implements AABB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    /** The box between the two corners, in either order. */
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos from, BlockPos to) {
        this(from.getX(), from.getY(), from.getZ(), to.getX(), to.getY(), to.getZ());
    }

    /** A box of no size at the point. */
    public AxisAlignedBB(double x, double y, double z) {
        this(x, y, z, x, y, z);
    }

    /** Grows the box by the amounts on both sides of each axis. */
    public BoundingBox expand(double x, double y, double z) {
        return new BoundingBox(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    /** Stretches the box toward the given direction only. */
    public BoundingBox addCoord(double x, double y, double z) {
        return new BoundingBox(x < 0 ? minX + x : minX, y < 0 ? minY + y : minY, z < 0 ? minZ + z : minZ,
            x > 0 ? maxX + x : maxX, y > 0 ? maxY + y : maxY, z > 0 ? maxZ + z : maxZ);
    }

    public BoundingBox addCoords(double x, double y, double z) {
        return addCoord(x, y, z);
    }

    /** Size along x. */
    public double getWidth() {
        return maxX - minX;
    }

    public BoundingBox offset(double x, double y, double z) {
        return new BoundingBox(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersects(AxisAlignedBB other) {
        return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
    }

    @Override
    public boolean isVecInside(Vector3d2 v) {
        return v.xCoord > minX && v.xCoord < maxX && v.yCoord > minY && v.yCoord < maxY && v.zCoord > minZ && v.zCoord < maxZ;
    }

    /** A box given where a point is asked for: whether the two boxes overlap. */
    public boolean isVecInside(AxisAlignedBB other) { return intersects(other); }

    /**
     * Where the segment from start to end first enters the box, or null when it misses. Checks each of the six
     * face planes and keeps the crossing nearest the start.
     */
    public MovingObjectPosition calculateIntercept(Vector3d2 start, Vector3d2 end) {
        Vector3d2 best = null;
        Direction bestSide = null;
        Vector3d2[] hits = {
            start.getIntermediateWithXValue(end, minX), start.getIntermediateWithXValue(end, maxX),
            start.getIntermediateWithYValue(end, minY), start.getIntermediateWithYValue(end, maxY),
            start.getIntermediateWithZValue(end, minZ), start.getIntermediateWithZValue(end, maxZ)};
        Direction[] sides = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
        for (int i = 0; i < hits.length; i++) {
            Vector3d2 h = hits[i];
            if (h == null) continue;
            boolean inside = i < 2 ? inYZ(h) : (i < 4 ? inXZ(h) : inXY(h));
            if (inside && (best == null || start.distanceSquared(h) < start.distanceSquared(best))) {
                best = h;
                bestSide = sides[i];
            }
        }
        return best == null ? null : new MovingObjectPosition(MovingObjectType.BLOCK, best, bestSide, null);
    }

    private boolean inYZ(Vector3d2 v) { return v.yCoord >= minY && v.yCoord <= maxY && v.zCoord >= minZ && v.zCoord <= maxZ; }
    private boolean inXZ(Vector3d2 v) { return v.xCoord >= minX && v.xCoord <= maxX && v.zCoord >= minZ && v.zCoord <= maxZ; }
    private boolean inXY(Vector3d2 v) { return v.xCoord >= minX && v.xCoord <= maxX && v.yCoord >= minY && v.yCoord <= maxY; }

    @Override
    public String toString() {
        return "box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}
