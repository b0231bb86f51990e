// Stand-in for one of the game's room choosers. Which nodes it fits is the game's rule, so it
// fits none and builds nothing.
package unnamed;

import java.util.Random;

class CrossBuilder implements RouteBuilder {
    CrossBuilder(DirectionSwitchMap unused) {
    }

    @Override
    public boolean canConnect(RouteNode node) {
        return false;
    }

    @Override
    public StructurePiece create(Direction facing, RouteNode node, Random random) {
        return null;
    }
}
