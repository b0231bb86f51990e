/*
 * Grows a spruce-style tree at the given base position with a random height, leaf start and leaf
 * radius. It first scans the column and leaf volume, then requires grass or dirt underneath. Next
 * it lays leaf layers from the top down, and finally raises a log trunk through them. It returns
 * false without placing anything when any check fails, and true once the tree is built.
 */
package unnamed;

import java.util.Random;

public class SpruceTreeGenerator extends WorldGenerator {
    private static final String classId = "CL_00000427";

    public SpruceTreeGenerator() {
        super(false);
    }

    @Override
    public boolean generate(BaseLevel world, Random rand, BlockPos pos) {
        // Height is 7 to 11. Leaves begin 3 or 4 blocks below the top. Radius is 1 up to that gap
        // plus one; for example, a height of 9 with leafStart 5 gives a gap of 4 and a radius of 1
        // to 5.
        int height = rand.nextInt(5) + 7;
        int leafStart = height - rand.nextInt(2) - 3;
        int radius = 1 + rand.nextInt(height - leafStart + 1);
        boolean valid = true;

        // The base must be at least 1, and the tree plus one block above it must fit below 256.
        if (pos.getY() >= 1 && pos.getY() + height + 1 <= 256) {
            // check that the space for trunk and leaves is free
            for (int y = pos.getY(); y <= pos.getY() + 1 + height && valid; ++y) {
                int pad = 1;
                int rad;

                // Below leafStart only the trunk column is checked. From leafStart to one block
                // above the top, a full square of side 2*radius+1 must pass isReplaceable.
                if (y - pos.getY() < leafStart) {
                    rad = 0;
                } else {
                    rad = radius;
                }

                for (int x = pos.getX() - rad; x <= pos.getX() + rad && valid; ++x) {
                    for (int z = pos.getZ() - rad; z <= pos.getZ() + rad && valid; ++z) {
                        if (y >= 0 && y < 256) {
                            if (!isReplaceable(world.getBlockState(new BlockPos(x, y, z)).getBlock())) {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                    }
                }
            }

            if (!valid) {
                return false;
            } else {
                Block below = world.getBlockState(pos.down()).getBlock();

                // The ground must be grass or dirt. The height limit here is strict, so it rejects
                // one more base level than the earlier check.
                if ((below == Blocks.GRASS || below == Blocks.DIRT) && pos.getY() < 256 - height - 1) {
                    this.placeDirt(world, pos.down());
                    int twoBy = 0;

                    // Layers grow by one per step from a single top block until they reach radius.
                    // They shrink by one just before the lowest layer. With height 8, leafStart 5
                    // and radius 2, the widths are 0, 1, 2 and 1.
                    for (int y = pos.getY() + height; y >= pos.getY() + leafStart; --y) {
                        for (int x = pos.getX() - twoBy; x <= pos.getX() + twoBy; ++x) {
                            int xOffset = x - pos.getX();

                            for (int z = pos.getZ() - twoBy; z <= pos.getZ() + twoBy; ++z) {
                                int zOffset = z - pos.getZ();

                                // When the layer width is above zero, the four corner blocks of
                                // each square are skipped, which rounds the layer.
                                if (Math.abs(xOffset) != twoBy || Math.abs(zOffset) != twoBy || twoBy <= 0) {
                                    BlockPos blockpos = new BlockPos(x, y, z);

                                    // Leaves only fill air, so blocks already present are kept.
                                    if (world.getBlockState(blockpos).getBlock().isAir()) {
                                        this.setBlock(world, blockpos, Blocks.LEAVES, TreeType.SPRUCE.getMetadata());
                                    }
                                }
                            }
                        }

                        if (twoBy >= 1 && y == pos.getY() + leafStart + 1) {
                            --twoBy;
                        } else if (twoBy < radius) {
                            ++twoBy;
                        }
                    }

                    // Logs reach offset height-2, leaving the top two leaf levels without trunk.
                    // Logs only replace blocks whose material is flagsNoCollision or flagsFullLit.
                    for (int i = 0; i < height - 1; ++i) {
                        Block block = world.getBlockState(pos.up(i)).getBlock();

                        if (block.getMaterial() == BlockProperties.flagsNoCollision || block.getMaterial() == BlockProperties.flagsFullLit) {
                            this.setBlock(world, pos.up(i), Blocks.LOG, TreeType.SPRUCE.getMetadata());
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }
}
