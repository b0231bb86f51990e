// Stand-in for the game's fortress piece base: a structure piece with the fortress's save hooks.
package unnamed;

public class FortressPiece extends StructureComponent {
    public FortressPiece() {
    }

    public FortressPiece(int type) {
        super(type);
    }
}
