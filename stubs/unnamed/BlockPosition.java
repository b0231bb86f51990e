// Stand-in for the game's block position under a second name: a BlockPos whose moves return this type.
package unnamed;

public class BlockPosition extends BlockPos {
    public static final BlockPosition ZERO = new BlockPosition(0, 0, 0);

    public BlockPosition(int x, int y, int z) { super(x, y, z); }

    public BlockPosition(double x, double y, double z) { super(x, y, z); }

    public BlockPosition(Entity2 source) { super(source); }

    public BlockPosition(Vec3i source) { super(source); }

    private static BlockPosition of(BlockPos pos) {
        return new BlockPosition(pos.getX(), pos.getY(), pos.getZ());
    }

    public BlockPosition add(int x, int y, int z) { return addOffset(x, y, z); }

    @Override public BlockPosition addVector(double x, double y, double z) { return of(super.addVector(x, y, z)); }
    @Override public BlockPosition addOffset(int x, int y, int z) { return of(super.addOffset(x, y, z)); }
    @Override public BlockPosition addVec(Vec3i vec) { return of(super.addVec(vec)); }
    @Override public BlockPosition subtractVec(Vec3i vec) { return of(super.subtractVec(vec)); }
    @Override public BlockPosition multiply(int scalar) { return of(super.multiply(scalar)); }
    @Override public BlockPosition up() { return of(super.up()); }
    @Override public BlockPosition up(int n) { return of(super.up(n)); }
    @Override public BlockPosition down() { return of(super.down()); }
    @Override public BlockPosition down(int n) { return of(super.down(n)); }
    @Override public BlockPosition north() { return of(super.north()); }
    @Override public BlockPosition north(int n) { return of(super.north(n)); }
    @Override public BlockPosition south() { return of(super.south()); }
    @Override public BlockPosition south(int n) { return of(super.south(n)); }
    @Override public BlockPosition west() { return of(super.west()); }
    @Override public BlockPosition west(int n) { return of(super.west(n)); }
    @Override public BlockPosition east() { return of(super.east()); }
    @Override public BlockPosition east(int n) { return of(super.east(n)); }
    @Override public BlockPosition offset(Direction facing) { return of(super.offset(facing)); }
    /** The position one step along the facing. */
    public BlockPosition getTargetPos(Direction facing) { return offset(facing); }
    @Override public BlockPosition offset(Direction facing, int n) { return of(super.offset(facing, n)); }

    public BlockPosition upBlock() { return up(); }
    public BlockPosition northBlock() { return north(); }
    public BlockPosition southBlock() { return south(); }
    public BlockPosition westBlock() { return west(); }
    public BlockPosition eastBlock() { return east(); }
}
