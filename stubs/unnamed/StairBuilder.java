// Stand-in for one of the game's room choosers: the one for the first-commit VillageHouse3, which spans this room
// and the one east of it. Like CorridorBuilder, it fits a room whose east neighbour is connected and free,
// and claims both rooms.
package unnamed;

import java.util.Random;

class StairBuilder implements RouteBuilder {
    StairBuilder(DirectionSwitchMap unused) {
    }

    @Override
    public boolean canConnect(RouteNode node) {
        return node.connected[Direction.EAST.getIndex()] && !node.neighbors[Direction.EAST.getIndex()].marked;
    }

    @Override
    public StructurePiece create(Direction facing, RouteNode node, Random random) {
        node.marked = true;
        node.neighbors[Direction.EAST.getIndex()].marked = true;
        return new VillageHouse3(facing, node, random);
    }
}
