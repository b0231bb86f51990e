// Stand-in for the game's direction planes under a second name: HORIZONTAL is the same plane as Plane.HORIZONTAL.
package unnamed;

public class FacingPlane {
    public static final Plane HORIZONTAL = Plane.HORIZONTAL;
}
