// Stand-in for the game's walking path node rules: keeps the door, swim and water flags.
// Its rules are plain ones, not the game's: a node is open where the entity's feet and head blocks
// are passable (not of a solid material) and the block below is solid, or water for a mob that can
// swim. A node's neighbours are the 4 horizontal directions at the same height, one step up, or a
// drop of up to the mob's own getMaxFallHeight (MAX_DROP for another entity). Only the entity's own
// column is looked at, not its full width.
package unnamed;

public class DoorInteract extends PathNodeProcessor {
    /** The deepest drop a walk takes (a plain number). */
    private static final int MAX_DROP = 3;
    private static final int[][] SIDES = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

    /** The block the entity stands in (its centre, at its feet rounded as the navigator's start). */
    @Override
    public PathPoint getStartPoint(Entity2 entity) {
        return getPointAt(entity, entity.posX, entity.getEntityBoundingBox().minY, entity.posZ);
    }

    @Override
    public PathPoint getPointAt(Entity2 entity, double x, double y, double z) {
        return getNode(MathHelper3.floor(x), MathHelper3.floor(y + 0.5D), MathHelper3.floor(z));
    }

    @Override
    public int findNeighbors(PathPoint[] options, Entity2 entity, PathPoint current, PathPoint target, float maxDistance) {
        int n = 0;
        // A mob's drop is as deep as its own getMaxFallHeight allows.
        int maxDrop = entity instanceof Mob ? ((Mob) entity).getMaxFallHeight() : MAX_DROP;
        for (int[] side : SIDES) {
            PathPoint point = walkTo(current.x + side[0], current.y, current.z + side[1], maxDrop);
            if (point != null && !point.visited && point.distanceTo(target) < maxDistance) {
                options[n++] = point;
            }
        }
        return n;
    }

    /** The open node at the same height, one step up, or else below while nothing solid is in the way. */
    private PathPoint walkTo(int x, int y, int z, int maxDrop) {
        if (isOpen(x, y, z)) return getNode(x, y, z);
        if (isOpen(x, y + 1, z)) return getNode(x, y + 1, z);
        for (int drop = 1; drop <= maxDrop && !material(x, y - drop + 1, z).isSolid(); drop++) {
            if (isOpen(x, y - drop, z)) return getNode(x, y - drop, z);
        }
        return null;
    }

    private boolean isOpen(int x, int y, int z) {
        // Feet and head ask the block's own isPassable, the name the navigator and the door answer under.
        for (int dy = 0; dy < pathHeight; dy++) {
            BlockPos pos = new BlockPos(x, y + dy, z);
            if (!world.getBlockState(pos).getBlock().isPassable(world, pos)) return false;
        }
        BlockProperties below = material(x, y - 1, z);
        return below.isSolid() || canSwim && below == Material.WATER;
    }

    private BlockProperties material(int x, int y, int z) {
        return world.getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial();
    }

    private boolean canOpenDoors;
    private boolean canSwim;
    private boolean avoidsWater;
    private boolean canEnterWater;

    public void setCanOpenDoors(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public boolean canOpenDoors() {
        return canOpenDoors;
    }

    public void setCanSwim(boolean canSwim) {
        this.canSwim = canSwim;
    }

    public boolean canSwim() {
        return canSwim;
    }

    public void setAvoidsWater(boolean avoidsWater) {
        this.avoidsWater = avoidsWater;
    }

    public boolean getAvoidsWater() {
        return avoidsWater;
    }

    public void setCanEnterWater(boolean canEnterWater) {
        this.canEnterWater = canEnterWater;
    }
}
