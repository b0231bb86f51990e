// Stand-in for the game's stronghold piece base: a structure piece that may know its portal room.
package unnamed;

public class StrongholdPiece extends StructureComponent {
    public StructurePiece portalRoom;

    public StrongholdPiece() {
    }

    public StrongholdPiece(int type) {
        super(type);
    }
}
