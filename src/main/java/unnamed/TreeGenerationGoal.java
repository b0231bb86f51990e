/*
 * Builds a tapering stack of log blocks on grass. It first drops the position to the first non-air
 * block, stopping at height 2, and returns false unless that block is grass. It then places
 * shrinking square layers of logs upward, mirrors them downward, and finally sinks log pillars
 * from just under the base. Only no-collision-material, dirt, grass or sand blocks are replaced,
 * each through the inherited execute.
 */
package unnamed;

import java.util.Random;

public class TreeGenerationGoal
extends AiGoal {
    private static final String __OBFID = "CL_00000417";

    @Override
    public boolean canUseGoal(BaseLevel world, Random rand, BlockPos pos) {
        BlockPos blockpos1;
        int k1;
        while (world.isAirBlock(pos) && pos.getY() > 2) {
            pos = pos.down();
        }
        Block block = world.getBlockState(pos).getBlock();
        if (block != Blocks.grass) {
            return false;
        }
        pos = pos.up(rand.nextInt(4));
        // Height i is 7 to 10, and base radius j is i/4 plus 0 or 1; for example, i=9 gives j of 2
        // or 3.
        int i = rand.nextInt(4) + 7;
        int j = i / 4 + rand.nextInt(2);
        // Only stacks wider than radius 1 can be lifted 10 to 39 blocks, with a 1-in-60 chance.
        if (j > 1 && rand.nextInt(60) == 0) {
            pos = pos.up(10 + rand.nextInt(30));
        }
        for (k1 = 0; k1 < i; ++k1) {
            // The radius shrinks linearly with the layer: with i=8 and j=2, layer 4 gives f1=1.0
            // and l1=1.
            float f = 1.0f - (float)k1 / (float)i;
            float f1 = (float)j * f;
            int l1 = MathHelper3.ceil(f1);
            for (int i2 = -l1; i2 <= l1; ++i2) {
                float f2 = MathHelper3.toFloat(i2) - 0.25f;
                for (int j2 = -l1; j2 <= l1; ++j2) {
                    float f3 = MathHelper3.toFloat(j2) - 0.25f;
                    // Skip points outside the radius; edge points are kept only with a 75% chance
                    if ((i2 != 0 || j2 != 0) && f2 * f2 + f3 * f3 > f1 * f1 || (i2 == -l1 || i2 == l1 || j2 == -l1 || j2 == l1) && rand.nextFloat() > 0.75f) continue;
                    block = world.getBlockState(pos.addOffset(i2, k1, j2)).getBlock();
                    if (block.getMaterial() == BlockProperties.flagsNoCollision || block == Blocks.dirt || block == Blocks.grass || block == Blocks.sand) {
                        this.execute(world, pos.addOffset(i2, k1, j2), Blocks.log);
                    }
                    // Layer 0 and layers of radius 1 or less are not mirrored.
                    if (k1 == 0 || l1 <= 1) continue;
                    // Mirror the layer below the base
                    block = world.getBlockState(pos.addOffset(i2, -k1, j2)).getBlock();
                    if (block.getMaterial() != BlockProperties.flagsNoCollision && block != Blocks.dirt && block != Blocks.grass && block != Blocks.sand) continue;
                    this.execute(world, pos.addOffset(i2, -k1, j2), Blocks.log);
                }
            }
        }
        // Clamped to 0..1, so the pillars cover one column or a 3x3 block.
        k1 = j - 1;
        if (k1 < 0) {
            k1 = 0;
        } else if (k1 > 1) {
            k1 = 1;
        }
        for (int j1 = -k1; j1 <= k1; ++j1) {
            for (int l = -k1; l <= k1; ++l) {
                blockpos1 = pos.addOffset(j1, -1, l);
                int i1 = 50;
                // Corner columns start with a run of 0 to 4 logs instead of 50.
                if (Math.abs(j1) == 1 && Math.abs(l) == 1) {
                    i1 = rand.nextInt(5);
                }
                while (blockpos1.getY() > 50) {
                    block = world.getBlockState(blockpos1).getBlock();
                    if (block.getMaterial() != BlockProperties.flagsNoCollision && block != Blocks.dirt && block != Blocks.grass && block != Blocks.sand && block != Blocks.log) break;
                    this.execute(world, blockpos1, Blocks.log);
                    blockpos1 = blockpos1.down();
                    // When the run ends, 1 to 5 blocks are skipped, leaving gaps in the pillar.
                    if (--i1 <= 0) {
                        blockpos1 = blockpos1.down(rand.nextInt(5) + 1);
                        i1 = rand.nextInt(5);
                    }
                }
            }
        }
        return true;
    }
}
