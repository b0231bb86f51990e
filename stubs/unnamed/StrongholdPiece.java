// Stand-in for the game's stronghold piece base: a structure piece that may know its portal room.
// It is the first-commit DoorPiece (the stronghold piece with its entry door and its links to the
// next stronghold piece) under the name the stronghold generator casts to.
package unnamed;

public class StrongholdPiece extends DoorPiece {
    public StructurePiece portalRoom;

    public StrongholdPiece() {
    }

    public StrongholdPiece(int type) {
        super(type);
    }
}
