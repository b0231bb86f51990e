// Stand-in for the game's ray hit under a second name: a MovingObjectPosition.
package unnamed;

public class RayTraceResult extends MovingObjectPosition {
    public RayTraceResult(MovingObjectType type, Vector3d2 hitVec, Direction side, BlockPos pos) {
        super(type, hitVec, side, pos);
    }
}
