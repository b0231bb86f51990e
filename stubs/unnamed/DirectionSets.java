// Stand-in for the game's named direction sets: HORIZONTAL is the four horizontal directions.
package unnamed;

public class DirectionSets {
    public static final Iterable HORIZONTAL = Plane.HORIZONTAL;
}
