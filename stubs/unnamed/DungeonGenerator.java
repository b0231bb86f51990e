// Stand-in for the game's dungeon feature. Laying out a dungeon is the game's work, so like the
// WorldGenerator base it places nothing.
package unnamed;

import java.util.Random;

public class DungeonGenerator extends WorldGenerator {
    public boolean place(BaseLevel world, Random random, BlockPos pos) {
        return generate(world, random, pos);
    }
}
