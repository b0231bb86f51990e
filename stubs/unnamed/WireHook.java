// Stand-in for the game's wire-connected block properties: the horizontal facing.
package unnamed;

public class WireHook {
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
}
