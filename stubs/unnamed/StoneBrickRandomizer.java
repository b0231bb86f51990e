// Stand-in for the game's stone-brick chooser used by temple fills. It keeps whatever state was
// set and chooses nothing itself.
package unnamed;

import java.util.Random;

public class StoneBrickRandomizer extends BlockSelector {
    public StoneBrickRandomizer(StructureParent parent) {
    }

    @Override
    public void select(Random random, int x, int y, int z, boolean onEdge) {
    }
}
