// Stand-in for the game's portal-frame block properties: whether the frame holds an eye, and its horizontal facing.
package unnamed;

public class PortalFrameBlock {
    public static final PropertyBool HAS_EYE = PropertyBool.create("eye");
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
}
