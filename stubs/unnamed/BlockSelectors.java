// Stand-in for the game's shared block choosers for village walls.
package unnamed;

public class BlockSelectors {
    // The one wall chooser of the stone structure pieces (StructureBlocks.PRIMARY).
    public static final BlockSelector WALLS = StructureBlocks.PRIMARY;
    public static final BlockSelector PLAIN = StructureBlocks.PRIMARY;
}
