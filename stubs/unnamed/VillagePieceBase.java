// Stand-in for the game's village piece base: a structure piece that keeps its door kind.
package unnamed;

public class VillagePieceBase extends StructureComponent {
    protected DoorType variant = DoorType.OPENING;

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
