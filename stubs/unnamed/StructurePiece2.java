// Stand-in for the game's structure piece base under a second name.
package unnamed;

public class StructurePiece2 extends StructureComponent {
    public StructurePiece2() {
    }

    public StructurePiece2(int type) {
        super(type);
    }
}
