// Stand-in for the game's shared block choosers for village walls.
package unnamed;

public class BlockSelectors {
    public static final BlockSelector WALLS = new BlockSelector();
    public static final BlockSelector PLAIN = new BlockSelector();
}
