/*
 * Holds one directed move: an origin, a direction, a target two blocks along it, an index, a step
 * counter and a reached flag. Distance helpers measure from the origin or the target as truncated
 * squared distances. isAhead tests which side of the origin a position lies on along the
 * direction. Callers drive the counter and flag themselves.
 */
package unnamed;

public class MovementHelper {
    private final BlockPos origin;
    private final BlockPos target;
    private final Direction direction;
    private int index;
    private boolean reached;
    private int steps;
    private static final String CLASS_ID = "CL_00001630";

    public MovementHelper(BlockPos pos, int x2, int z2, int y2) {
        // The last argument becomes the index, not a coordinate.
        this(pos, directionFromDelta(x2, z2), y2);
    }

    private static Direction directionFromDelta(int x2, int z2) {
        // The x sign wins over z. For example, (0, -3) gives NORTH, (2, -3) gives EAST, and (0, 0)
        // falls through to SOUTH.
        return x2 < 0 ? Direction.WEST : x2 > 0 ? Direction.EAST : z2 < 0 ? Direction.NORTH : Direction.SOUTH;
    }

    public MovementHelper(BlockPos pos, Direction dir, int index) {
        this.origin = pos;
        this.direction = dir;
        this.target = pos.offset(dir, 2);
        this.index = index;
    }

    public int blockIndex(int x, int y, int z) {
        // Squared distance from the origin to the coordinates, truncated to int.
        return (int) this.origin.distanceSqToCoords(x, y, z);
    }

    public int distanceTo(BlockPos pos) {
        return (int) pos.distanceSq(this.getOrigin());
    }

    public int distanceToTarget(BlockPos pos) {
        return (int) this.target.distanceSq(pos);
    }

    public boolean isAhead(BlockPos pos) {
        int dx = pos.getX() - this.origin.getX();
        int dz = pos.getZ() - this.origin.getZ();
        // Dot product with the direction. For EAST (1, 0), dx = -1 gives -1 and fails, while dx =
        // 0 gives 0 and passes, so positions level with the origin count as ahead.
        return dx * this.direction.getOffsetX() + dz * this.direction.getOffsetZ() >= 0;
    }

    public void resetSteps() {
        this.steps = 0;
    }

    public void incrementSteps() {
        ++this.steps;
    }

    public int getSteps() {
        return this.steps;
    }

    public BlockPos getOrigin() {
        return this.origin;
    }

    public BlockPos getTarget() {
        return this.target;
    }

    public int getStepWidth() {
        // Twice the x offset of the direction. For EAST this is 2 and the height below is 0.
        return this.direction.getOffsetX() * 2;
    }

    public int getStepHeight() {
        return this.direction.getOffsetZ() * 2;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isReached() {
        return this.reached;
    }

    public void setReached(boolean reached) {
        this.reached = reached;
    }
}
