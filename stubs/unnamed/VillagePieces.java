// Stand-in for the game's shared village piece settings: the piece class to build next and the
// block chooser for village walls.
package unnamed;

public class VillagePieces {
    public static Class pieceClass;
    // The one wall chooser of the stone structure pieces (StructureBlocks.PRIMARY).
    public static final BlockSelector DEFAULT = StructureBlocks.PRIMARY;
}
