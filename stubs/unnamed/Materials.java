// Stand-in for the game's shared block chooser for house walls.
package unnamed;

public class Materials {
    public static final BlockSelector wall = new BlockSelector();
}
