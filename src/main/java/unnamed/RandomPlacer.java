/*
 * Steps a position down past two skipped materials, then makes four random tries near it, calling
 * checkLight with grass's default state wherever the spot is air and grass accepts it.
 */
package unnamed;

import java.util.Random;

public class RandomPlacer extends AiGoal {
    private static final String CLASS_ID = "CL_00000406";

    public RandomPlacer() {
    }

    @Override
    public boolean canUseGoal(BaseLevel targetWorld, Random random, BlockPosition pos) {
        Block block;
        // Move down while the block here has one of the two skipped materials
        for(block = targetWorld.getBlockState(pos).getBlock(); (block.getMaterial() == BlockProperties.flagsNoCollision || block.getMaterial() == BlockProperties.flagsFullLit) && pos.getY() > 0; block = targetWorld.getBlockState(pos).getBlock()) {
            pos = pos.down();
        }

        // Each offset is a difference of two nextInt draws, so x and z span -7..7 and y spans
        // -3..3; for example, 5 minus 2 gives +3.
        for(int i = 0; i < 4; ++i) {
            BlockPosition target = pos.addOffset(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            if (targetWorld.isAirBlock(target) && Blocks.grass.canPlaceBlock(targetWorld, target, Blocks.grass.getDefaultState())) {
                targetWorld.checkLight(target, Blocks.grass.getDefaultState(), 2);
            }
        }

        // Reports true even when none of the four tries qualified.
        return true;
    }
}
