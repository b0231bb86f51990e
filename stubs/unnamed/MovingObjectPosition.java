// Stand-in for the game's ray hit: keeps the kind of hit, the point hit, and the block position or entity hit.
package unnamed;

public class MovingObjectPosition {
    public MovingObjectType typeOfHit;
    public Vec3d hitVec;
    public Entity2 entityHit;
    public Direction sideHit;
    private BlockPos blockPos;

    /** A hit on an entity, at the entity's position. */
    public MovingObjectPosition(Entity2 entity) {
        this.typeOfHit = MovingObjectType.ENTITY;
        this.entityHit = entity;
        this.hitVec = new Vec3d(entity.posX, entity.posY, entity.posZ);
    }

    public MovingObjectPosition(MovingObjectType type, Vector3d2 hitVec, Direction side, BlockPos pos) {
        this.typeOfHit = type;
        this.hitVec = new Vec3d(hitVec.xCoord, hitVec.yCoord, hitVec.zCoord);
        this.sideHit = side;
        this.blockPos = pos;
    }

    public BlockPosition getBlockPos() {
        return blockPos == null ? null : new BlockPosition(blockPos);
    }

    @Override
    public String toString() {
        return "HitResult{type=" + typeOfHit + ", pos=" + blockPos + ", vec=" + hitVec + ", entity=" + entityHit + "}";
    }
}
