/*
 * A block position whose coordinates can be changed in place. When built with a positive level,
 * single-step offsets return cached child positions, one per direction, each one level lower, so
 * repeated neighbour lookups reuse the same objects. Moving a position with setPosition marks it
 * dirty. The next offset call then shifts its existing children to match, and each child marks
 * itself dirty in turn, so deeper levels catch up only when they are offset.
 */
package unnamed;

public class MutableBlockPos extends BlockPos
{
    private int x;
    private int y;
    private int z;
    /**
     * Depth of the child cache; zero or less means offsets are not cached.
     */
    private int level;
    /**
     * Indexed by the direction's index and created on the first cached offset.
     */
    private MutableBlockPos[] children;
    /**
     * Set by setPosition and cleared once the children have been repositioned.
     */
    private boolean dirty;
    /**
     * Set only by the (BlockPos, int) constructor; otherwise it stays 0.
     */
    private int index;

    public MutableBlockPos(int x, int y, int z)
    {
        this(x, y, z, 0);
    }

    public MutableBlockPos(double x, double y, double z)
    {
        this(MathHelper3.floor(x), MathHelper3.floor(y), MathHelper3.floor(z));
    }

    public MutableBlockPos(BlockPos source, int index)
    {
        this(source.getX(), source.getY(), source.getZ());
        this.index = index;
    }

    public int getIndex()
    {
        return this.index;
    }

    public MutableBlockPos(int x, int y, int z, int level)
    {
        // The parent is given zeros; the real coordinates live in this class's fields and are read
        // through the overridden getters.
        super(0, 0, 0);
        this.x = x;
        this.y = y;
        this.z = z;
        this.level = level;
    }

    /**
     * Get the X coordinate
     */
    @Override
	public int getX()
    {
        return this.x;
    }

    /**
     * Get the Y coordinate
     */
    @Override
	public int getY()
    {
        return this.y;
    }

    /**
     * Get the Z coordinate
     */
    @Override
	public int getZ()
    {
        return this.z;
    }

    public void setPosition(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dirty = true;
    }

    public void setPositionDouble(double x, double y, double z)
    {
        this.setPosition(MathHelper3.floor(x), MathHelper3.floor(y), MathHelper3.floor(z));
    }

    /**
     * Offset this BlockPos 1 block in the given direction, reusing a cached child position
     */
    @Override
	public BlockPos offset(Direction direction)
    {
        if (this.level <= 0)
        {
            return super.offset(direction, 1);
        }
        else
        {
            if (this.children == null)
            {
                this.children = new MutableBlockPos[Direction.VALUES.length];
            }

            // After a move, cached children still hold the old neighbours and must be shifted
            // before one is returned.
            if (this.dirty)
            {
                this.update();
            }

            int index = direction.getIndex();
            MutableBlockPos child = this.children[index];

            if (child == null)
            {
                int newX = this.x + direction.getOffsetX();
                int newY = this.y + direction.getOffsetY();
                int newZ = this.z + direction.getOffsetZ();
                // A level 2 position makes level 1 children, whose own offsets cache level 0
                // children, and those no longer cache anything.
                child = new MutableBlockPos(newX, newY, newZ, this.level - 1);
                this.children[index] = child;
            }

            return child;
        }
    }

    /**
     * Offsets this BlockPos further by the specified distance in the specified direction
     */
    @Override
	public BlockPos offset(Direction direction, int distance)
    {
        // Only a distance of 1 goes through the child cache.
        return distance == 1 ? this.offset(direction) : super.offset(direction, distance);
    }

    private void update()
    {
        for (int i = 0; i < 6; ++i)
        {
            MutableBlockPos child = this.children[i];

            if (child != null)
            {
                Direction direction = Direction.VALUES[i];
                // The child's setPosition marks it dirty, so its own children are refreshed
                // lazily.
                child.setPosition(this.x + direction.getOffsetX(), this.y + direction.getOffsetY(), this.z + direction.getOffsetZ());
            }
        }

        this.dirty = false;
    }

    public static Iterable getAllInBoxMutable(BlockPos start, BlockPos end)
    {
        // Sorts the corners per axis, e.g. start (3,0,5) and end (1,2,4) give min (1,0,4) and max
        // (3,2,5).
        BlockPos min = new BlockPos(Math.min(start.getX(), end.getX()), Math.min(start.getY(), end.getY()), Math.min(start.getZ(), end.getZ()));
        BlockPos max = new BlockPos(Math.max(start.getX(), end.getX()), Math.max(start.getY(), end.getY()), Math.max(start.getZ(), end.getZ()));
        return new PairIterable(min, max);
    }
}
