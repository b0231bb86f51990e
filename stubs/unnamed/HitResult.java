package unnamed;

// Stand-in for the game's ray hit under a third name: a RayTraceResult that also keeps the kind of hit and the face
// that was hit.
public class HitResult extends RayTraceResult {
    public HitType type;
    public Direction side;
}
