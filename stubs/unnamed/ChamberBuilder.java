// Stand-in for one of the game's room choosers: the last one tried, for the first-commit VariantRoomPiece,
// a single room that opens wherever its room connects. It fits any room left, and claims it.
package unnamed;

import java.util.Random;

class ChamberBuilder implements RouteBuilder {
    ChamberBuilder(DirectionSwitchMap unused) {
    }

    @Override
    public boolean canConnect(RouteNode node) {
        return true;
    }

    @Override
    public StructurePiece create(Direction facing, RouteNode node, Random random) {
        node.marked = true;
        return new VariantRoomPiece(facing, node, random);
    }
}
