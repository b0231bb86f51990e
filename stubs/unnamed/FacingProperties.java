// Stand-in for the game's wall-mounted block properties: the horizontal facing.
package unnamed;

public class FacingProperties {
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
}
