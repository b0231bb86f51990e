package unnamed;

/**
 * Position with its own mutable coordinates, separate from the base class. Neighbours one step
 * away are cached as child nodes, up to level steps deep.
 */
public class PositionNode extends BlockPos {
    private int x;
    private int y;
    private int z;
    private int level;
    private PositionNode[] children;
    private boolean dirty;
    
    public PositionNode(int x, int y, int z) {
        this(x, y, z, 0);
    }

    public PositionNode(double x, double y, double z) {
        this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    public PositionNode(int x, int y, int z, int level) {
        // The base position stays at 0,0,0. Coordinates are always read through the overridden
        // getters.
        super(0, 0, 0);
        this.x = x;
        this.y = y;
        this.z = z;
        this.level = level;
    }

    /**
     * Returns the x coordinate
     */
    @Override
    public int getX() {
        return this.x;
    }

    /**
     * Returns the y coordinate
     */
    @Override
    public int getY() {
        return this.y;
    }

    /**
     * Returns the z coordinate
     */
    @Override
    public int getZ() {
        return this.z;
    }

    public void setPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dirty = true;
    }

    public void setPositionDouble(double x, double y, double z) {
        this.setPosition(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    @Override
    public BlockPos offset(Direction direction) {
        // At level 0 or below nothing is cached and each call returns a new position.
        if (this.level <= 0) {
            return super.offset(direction, 1);
        } else {
            if (this.children == null) {
                // One slot per direction, indexed by direction.getIndex().
                this.children = new PositionNode[Direction.VALUES.length];
            }

            // After setPosition, cached children still hold the old neighbour coordinates, so they
            // are moved before one is returned.
            if (this.dirty) {
                this.update();
            }

            int i = direction.getIndex();
            PositionNode blockPositionNode = this.children[i];

            if (blockPositionNode == null) {
                int j = this.x + direction.getXOffset();
                int k = this.y + direction.getYOffset();
                int l = this.z + direction.getZOffset();
                // Each child has one level less, which bounds the depth of the cache chain.
                blockPositionNode = new PositionNode(j, k, l, this.level - 1);
                this.children[i] = blockPositionNode;
            }

            return blockPositionNode;
        }
    }

    @Override
    public BlockPos offset(Direction directionIn, int unit) {
        // Only single steps use the cache. Any other distance goes to the base class.
        return unit == 1 ? this.offset(directionIn) : super.offset(directionIn, unit);
    }

    private void update() {
        for (int i = 0; i < 6; ++i) {
            PositionNode blockPositionNode = this.children[i];

            if (blockPositionNode != null) {
                Direction enumfacing = Direction.VALUES[i];
                // setPosition marks the child dirty, so its own children are moved on its next
                // offset call.
                blockPositionNode.setPosition(this.x + enumfacing.getXOffset(), this.y + enumfacing.getYOffset(), this.z + enumfacing.getZOffset());
            }
        }

        this.dirty = false;
    }

    public static Iterable getAllInBoxMutable(BlockPos from, BlockPos to) {
        // Corners are normalised to min and max per axis, so from and to may come in any order.
        BlockPos blockpos = new BlockPos(Math.min(from.getX(), to.getX()), Math.min(from.getY(), to.getY()), Math.min(from.getZ(), to.getZ()));
        BlockPos blockpos1 = new BlockPos(Math.max(from.getX(), to.getX()), Math.max(from.getY(), to.getY()), Math.max(from.getZ(), to.getZ()));
        return new PairIterable(blockpos, blockpos1);
    }

    public BlockPos copy() {
        return new BlockPos(this.getX(), this.getY(), this.getZ());
    }
}
