// Stand-in for the game's lake feature: keeps the liquid block it is given. Shaping a lake is the
// game's work, so like the WorldGenerator base it places nothing.
package unnamed;

import java.util.Random;

public class LakeGenerator extends WorldGenerator {
    private final Block2 liquid;

    public LakeGenerator(Block2 liquid) {
        this.liquid = liquid;
    }

    public boolean place(BaseLevel world, Random random, BlockPos pos) {
        return generate(world, random, pos);
    }
}
