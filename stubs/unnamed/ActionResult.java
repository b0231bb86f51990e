// Stand-in for the game's ray hit under a fourth name: a HitResult that also keeps the kind of hit under a second
// field name.
package unnamed;

public class ActionResult extends HitResult {
    public HitType hitType;

    public ActionResult(MovingObjectType type, Vector3d2 hitVec, Direction side, BlockPos pos) {
        super(type, hitVec, side, pos);
        this.hitType = this.type;
    }
}
