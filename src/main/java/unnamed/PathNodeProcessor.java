package unnamed;

/**
 * Base for path node processors. init must run before each search because it resets the node
 * cache.
 */
public abstract class PathNodeProcessor
{
    protected WorldAccessor world;
    protected PathNodeCache nodeCache = new PathNodeCache();
    protected int pathWidth;
    protected int pathHeight;
    protected int pathDepth;
    private static final String __OBFID = "CL_00001967";

    public void init(WorldAccessor sourceIn, Entity2 entityIn)
    {
        this.world = sourceIn;
        this.nodeCache.clear();
        // Each size is the dimension plus one, rounded down. Width 0.6 gives 1 and height 1.8
        // gives 2. Depth reuses width.
        this.pathWidth = MathHelper3.floor(entityIn.width + 1.0F);
        this.pathHeight = MathHelper3.floor(entityIn.height + 1.0F);
        this.pathDepth = MathHelper3.floor(entityIn.width + 1.0F);
    }

    /**
     * Hook for subclasses; does nothing here.
     */
    public void postProcess() {}

    /**
     * Returns given coordinates if it is not yet cached or already cached PathPoint if it is
     */
    protected PathPoint getNode(int x, int y, int z)
    {
        // Nodes are interned by hashed coordinates, so repeat calls between inits return the same
        // PathPoint instance.
        int hash = PathPoint.makeHash(x, y, z);
        PathPoint pathpoint = (PathPoint)this.nodeCache.get(hash);

        if (pathpoint == null)
        {
            pathpoint = new PathPoint(x, y, z);
            this.nodeCache.put(hash, pathpoint);
        }

        return pathpoint;
    }

    /**
     * Returns a PathPoint representing the starting location of the Entity
     */
    public abstract PathPoint getStartPoint(Entity2 entityIn);

    public abstract PathPoint getPointAt(Entity2 entity, double x, double y, double z);

    public abstract int findNeighbors(PathPoint[] pathOptions, Entity2 entity, PathPoint currentPoint, PathPoint targetPoint, float maxDistance);
}
