package unnamed;

// Stand-in for the game's standing block properties: a rotation from 0 to 15.
public class RotationProperties {
    public static final PropertyInteger ROTATION = PropertyInteger.create("rotation", 0, 15);
}
