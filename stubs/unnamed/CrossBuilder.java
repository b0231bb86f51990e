// Stand-in for one of the game's room choosers: the one for the first-commit RoomStructurePiece, which spans this room
// and the one above of it. Like CorridorBuilder, it fits a room whose above neighbour is connected and free,
// and claims both rooms.
package unnamed;

import java.util.Random;

class CrossBuilder implements RouteBuilder {
    CrossBuilder(DirectionSwitchMap unused) {
    }

    @Override
    public boolean canConnect(RouteNode node) {
        return node.connected[Direction.UP.getIndex()] && !node.neighbors[Direction.UP.getIndex()].marked;
    }

    @Override
    public StructurePiece create(Direction facing, RouteNode node, Random random) {
        node.marked = true;
        node.neighbors[Direction.UP.getIndex()].marked = true;
        return new RoomStructurePiece(facing, node, random);
    }
}
