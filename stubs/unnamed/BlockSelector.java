// Stand-in for the game's block chooser used by randomized fills: select() may choose a state and
// getBlockState() returns the state last chosen (none until a subclass chooses one).
package unnamed;

import java.util.Random;

public class BlockSelector {
    protected BlockState blockState;

    public void select(Random random, int x, int y, int z, boolean onEdge) {
    }

    public BlockState getBlockState() {
        return this.blockState;
    }
}
