// Stand-in for one of the game's room choosers: the one for the first-commit HousePiece, which spans this room
// and the one north of it. Like CorridorBuilder, it fits a room whose north neighbour is connected and free,
// and claims both rooms.
package unnamed;

import java.util.Random;

class BinaryTreeMazeAlgorithm implements RouteBuilder {
    BinaryTreeMazeAlgorithm(DirectionSwitchMap unused) {
    }

    @Override
    public boolean canConnect(RouteNode node) {
        return node.connected[Direction.NORTH.getIndex()] && !node.neighbors[Direction.NORTH.getIndex()].marked;
    }

    @Override
    public StructurePiece create(Direction facing, RouteNode node, Random random) {
        node.marked = true;
        node.neighbors[Direction.NORTH.getIndex()].marked = true;
        return new HousePiece(facing, node, random);
    }
}
