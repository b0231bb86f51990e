/*
 * Grid pathfinding for land movement: entity positions map to nodes at the floored minimum corner,
 * and findNeighbors tries one step along each Direction value. A neighbour is kept only if
 * checkArea finds the open material in every block of the pathWidth × pathHeight × pathDepth box
 * at that node, it is unvisited, and it lies closer to the target than maxDistance.
 */
package unnamed;

public class LandNodeProcessor extends PathNodeProcessor {
    private static final String CLASS_ID = "CL_00001966";

    @Override
    public void init(WorldAccessor world, Entity2 entity) {
        super.init(world, entity);
    }

    @Override
    public void postProcess() {
        super.postProcess();
    }

    @Override
    public PathPoint getStartPoint(Entity2 entity) {
        // Adding 0.5 before flooring rounds y to the nearest block, so a minY of 64.6 gives 65 and
        // 64.4 gives 64.
        return getNode(
                MathHelper.floor(entity.getEntityBoundingBox().minX),
                MathHelper.floor(entity.getEntityBoundingBox().minY + 0.5),
                MathHelper.floor(entity.getEntityBoundingBox().minZ)
        );
    }

    @Override
    public PathPoint getPointAt(Entity2 entity, double x, double y, double z) {
        // Subtracting half the width turns a centre coordinate into the box's minimum corner: with
        // width 0.6, x 10.5 gives floor(10.2) = 10.
        return getNode(
                MathHelper.floor(x - entity.width / 2.0F),
                MathHelper.floor(y + 0.5),
                MathHelper.floor(z - entity.width / 2.0F)
        );
    }

    @Override
    public int findNeighbors(PathPoint[] neighbors, Entity2 entity, PathPoint current, PathPoint target, float maxDistance) {
        int i = 0;

        for (Direction direction : Direction.values()) {
            PathPoint point = getNodeIfOpen(entity,
                    current.x + direction.getXOffset(),
                    current.y + direction.getYOffset(),
                    current.z + direction.getZOffset()
            );

            if (point != null && !point.visited && point.distanceTo(target) < maxDistance) {
                // neighbors needs room for one entry per Direction value, and the method returns
                // how many entries it filled.
                neighbors[i++] = point;
            }
        }

        return i;
    }

    private PathPoint getNodeIfOpen(RenderEntity entity, int x, int y, int z) {
        // -1 marks an open area, and any other result rejects the node.
        return checkArea(entity, x, y, z) == -1 ? getNode(x, y, z) : null;
    }

    // Returns -1 when every block in the path volume matches the open material, otherwise 0
    private int checkArea(RenderEntity entity, int x, int y, int z) {
        for (int dx = x; dx < x + pathWidth; ++dx) {
            for (int dy = y; dy < y + pathHeight; ++dy) {
                for (int dz = z; dz < z + pathDepth; ++dz) {
                    BlockPos pos = new BlockPos(dx, dy, dz);
                    // Stops at the first block whose material differs. A zero pathWidth,
                    // pathHeight or pathDepth skips the loops, so the area counts as open.
                    if (world.getBlockState(pos).getBlock().getMaterial() != BlockProperties.flagsLitCollidable) {
                        return 0;
                    }
                }
            }
        }
        return -1;
    }
}
