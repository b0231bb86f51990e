package unnamed;

// Stand-in for the game's named direction sets: HORIZONTAL is the four horizontal directions.
public class DirectionSets {
    public static final Iterable HORIZONTAL = Plane.HORIZONTAL;
}
