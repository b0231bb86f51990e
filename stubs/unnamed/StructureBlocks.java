// Stand-in for the game's shared block chooser for structure walls.
package unnamed;

public class StructureBlocks {
    public static final BlockSelector PRIMARY = new BlockSelector();
}
