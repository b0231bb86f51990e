// Stand-in for the game's decorative stone block variants, as metadata values.
package unnamed;

public class StoneBlock2 {
    public static final int ROUGH_VARIANT = 0;
    public static final int BRICKS_VARIANT = 1;
    public static final int DARK_VARIANT = 2;
}
