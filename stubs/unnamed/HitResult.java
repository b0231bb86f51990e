// Stand-in for the game's ray hit under a third name: a RayTraceResult that also keeps the kind of hit (as a HitType
// of the same name) and the face that was hit.
package unnamed;

public class HitResult extends RayTraceResult {
    public HitType type;
    public Direction side;

    public HitResult(MovingObjectType type, Vector3d2 hitVec, Direction side, BlockPos pos) {
        super(type, hitVec, side, pos);
        this.type = type == null ? null : HitType.valueOf(type.name());
        this.side = side;
    }
}
