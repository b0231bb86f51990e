// Stand-in for one of the game's room-graph pieces: a MonumentPiece built on a route node.
package unnamed;

import java.util.Random;

public class RandomRoomDecorator extends MonumentPiece {
    public RandomRoomDecorator(Direction facing, RouteNode node, Random random) {
        super(1, facing, node, 2, 2, 2);
    }
}
