// Stand-in for the game's standing block properties: a rotation from 0 to 15.
package unnamed;

public class RotationProperties {
    public static final PropertyInteger ROTATION = PropertyInteger.create("rotation", 0, 15);
}
