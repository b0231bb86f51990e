// Stand-in for one of the game's room choosers: the one for the first-commit StructureRoomPiece, a single
// room whose walls open only to the south (and its floor downwards). It fits a room with no other opening,
// and claims it.
package unnamed;

import java.util.Random;

class TurnBuilder implements RouteBuilder {
    TurnBuilder(DirectionSwitchMap unused) {
    }

    @Override
    public boolean canConnect(RouteNode node) {
        return !node.connected[Direction.NORTH.getIndex()] && !node.connected[Direction.WEST.getIndex()]
            && !node.connected[Direction.EAST.getIndex()] && !node.connected[Direction.UP.getIndex()];
    }

    @Override
    public StructurePiece create(Direction facing, RouteNode node, Random random) {
        node.marked = true;
        return new StructureRoomPiece(facing, node, random);
    }
}
