// Stand-in for the game's shared block chooser for house walls.
package unnamed;

public class Materials {
    // The one wall chooser of the stone structure pieces (StructureBlocks.PRIMARY).
    public static final BlockSelector wall = StructureBlocks.PRIMARY;
}
