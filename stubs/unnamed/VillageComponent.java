// Stand-in for the game's first piece of a village, as the village start creates it.
package unnamed;

import java.util.Random;

public class VillageComponent extends VillageStartPiece {
    public VillageComponent(int type, Random random, int x, int z) {
        super(type, random, x, z);
    }
}
