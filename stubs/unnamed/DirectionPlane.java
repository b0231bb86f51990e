// Stand-in for the game's direction planes under a third name: HORIZONTAL is the same plane as Plane.HORIZONTAL.
package unnamed;

public class DirectionPlane {
    public static final Plane HORIZONTAL = Plane.HORIZONTAL;
}
