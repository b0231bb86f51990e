// Stand-in for the game's path navigator: keeps its entity, world, speed and current path.
package unnamed;

public class Navigator {
    protected Mob entity;
    protected BaseLevel world;
    protected Path path;
    protected double speed;
    protected Pathfinder pathFinder;

    /** Keeps the entity and world and makes its path finder (the subclass's getPathFinder sets up its node rules). */
    public Navigator(Mob entity, BaseLevel world) {
        this.entity = entity;
        this.world = world;
        this.pathFinder = getPathFinder();
    }

    protected Pathfinder getPathFinder() {
        return null;
    }

    protected boolean canNavigate() {
        return false;
    }

    protected PathPoint getPathPosition() {
        return new PathPoint(entity.posX, entity.posY, entity.posZ);
    }

    protected void clearDoorPath() {
    }

    protected boolean isPathClear(PathPoint from, PathPoint to, int sizeX, int sizeY, int sizeZ) {
        return false;
    }

    protected boolean isEntityInWater() {
        return entity.isInWater();
    }

    protected float jumpPower;

    public void setJumpPower(float jumpPower) {
        this.jumpPower = jumpPower;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public Path getPath() {
        return path;
    }

    /** A path from the mob to the point by its path finder within its follow range, or null while it cannot navigate. */
    public Path getPathToXYZ(double x, double y, double z) {
        float range = (float) entity.getEntityAttribute(Attributes.FOLLOW_RANGE).getAttributeValue();
        return canNavigate() && pathFinder != null ? pathFinder.createEntityPathTo(world, entity, x, y, z, range) : null;
    }

    public Path getPathToEntity(Entity2 target) {
        return getPathToXYZ(target.posX, target.getEntityBoundingBox().minY, target.posZ);
    }

    public boolean setPath(Path path, double speed) {
        this.path = path;
        this.speed = speed;
        return path != null;
    }

    public boolean tryMoveToEntity(Entity2 target, double speed) {
        return setPath(getPathToEntity(target), speed);
    }

    public boolean tryMoveToEntity(Entity2 target, float deltaYaw, float deltaPitch) {
        return tryMoveToEntity(target, this.speed);
    }

    public boolean tryMoveToEntityLiving(Entity2 target, double speed) {
        return tryMoveToEntity(target, speed);
    }

    /** The last place moveTo was asked to go to. */
    public double destX, destY, destZ;

    /** Keeps the place asked for and sets out on a path to it. */
    public boolean moveTo(double x, double y, double z, double speed) {
        this.destX = x;
        this.destY = y;
        this.destZ = z;
        return setPath(getPathToXYZ(x, y, z), speed);
    }

    public boolean noPath() {
        return path == null || path.isFinished();
    }

    public boolean isDone() {
        return noPath();
    }

    public boolean isIdle() {
        return noPath();
    }

    public void clearPath() {
        this.path = null;
    }

    public void clearPathEntity() {
        clearPath();
    }

    /** Follows the path: the point the mob stands at is passed, and the move helper is sent to the next one. */
    public void onUpdateNavigation() {
        if (noPath() || !canNavigate()) {
            return;
        }
        PathPoint at = getPathPosition();
        PathNode next = path.getPathPointFromIndex(path.getIndex());
        if (at.x == next.x && at.y == next.y && at.z == next.z) {
            path.setCurrentPathIndex(path.getIndex() + 1);
        }
        // The follow step skips to the farthest later point the mob can walk to straight, as its isPathClear hook tells toward the point's middle, where the mob walks (the mob's size rounded up to blocks, a plain choice).
        int size = (int) Math.ceil(entity.width), height = (int) Math.ceil(entity.height);
        for (int j = path.getCurrentPathLength() - 1; j > path.getIndex(); --j) {
            PathNode point = path.getPathPointFromIndex(j);
            if (isPathClear(at, new PathPoint(point.x + 0.5D, point.yCoord, point.z + 0.5D), size, height, size)) {
                path.setCurrentPathIndex(j);
                break;
            }
        }
        if (!noPath()) {
            Vector3d2 target = path.getPosition(entity);
            entity.getMoveHelper().setMoveTo(target.xCoord, target.yCoord, target.zCoord, speed);
        }
    }

    public Path getPathToEntity(EntityLivingBase arg) { return getPathToEntity((Entity2) arg); }
    public void setCanOpenDoors(boolean canOpenDoors) {}
}
