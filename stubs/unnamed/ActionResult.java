package unnamed;

// Stand-in for the game's ray hit under a fourth name: a HitResult that also keeps the kind of hit under a second
// field name.
public class ActionResult extends HitResult {
    public HitType hitType;
}
