// Stand-in for the game's village piece base: a structure piece.
package unnamed;

public class VillagePieceBase extends StructureComponent {
    public VillagePieceBase() {
    }

    public VillagePieceBase(int type) {
        super(type);
    }

    public VillagePieceBase(BaseStructureStart start, int type) {
        super(start, type);
    }

    public VillagePieceBase(StructurePiece start, int type) {
        super(start, type);
    }

    public VillagePieceBase(ComponentType start, int type) {
        super(start, type);
    }
}
