// Stand-in for the game's stone-brick chooser used by temple fills: it chooses a stone brick for
// every position.
package unnamed;

import java.util.Random;

public class StoneBrickRandomizer extends BlockSelector {
    public StoneBrickRandomizer(StructureParent parent) {
    }

    @Override
    public void select(Random random, int x, int y, int z, boolean onEdge) {
        this.blockState = Blocks.STONEBRICK.getDefaultState();
    }
}
