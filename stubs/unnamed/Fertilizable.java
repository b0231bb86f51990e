// Stand-in for the game's blocks that bone meal can grow, under a second name: can it be fertilized, does this use
// take, and the growth itself.
package unnamed;

import java.util.Random;

public interface Fertilizable {
    boolean canFertilize(World world, BlockPosition pos, BlockState state, boolean isClient);

    boolean canUseBonemeal(World world, Random random, BlockPosition pos, BlockState state);

    void performBonemeal(World world, Random random, BlockPosition pos, BlockState state);
}
