// Stand-in for the game's start piece handed to a piece when it links its neighbours; also gives
// the overlap search over a piece list.
package unnamed;

import java.util.List;

public class PieceUtil extends StructureComponent {
    public static StructurePiece findIntersecting(List list, BoundingBox2 box) {
        return StructurePiece.findIntersecting(list, box);
    }
}
