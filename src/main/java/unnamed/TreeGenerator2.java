/*
 * Grows a tree at a position and reports whether it was placed. generate first lowers the base
 * through any water directly beneath, then scans a column-and-crown box for obstructions. It then
 * checks that the block below is grass or dirt, and returns false without changing the world if
 * any check fails. On success it places dirt under the base, a leaf canopy, a log trunk, and then
 * rolls random vines off the exposed sides of the leaves. placeVines hangs each vine as a short
 * downward column.
 */
package unnamed;

import java.util.Random;

public class TreeGenerator2 extends WorldGenerator {
    private static final String registryKey = "CL_00000436";

    public TreeGenerator2() {
        super(false);
    }

    @Override
    public boolean generate(BaseLevel world, Random random, BlockPos pos) {
        // Height is 5 to 8.
        int treeHeight = random.nextInt(4) + 5;

        BlockPos correctPos = pos;

        // Sink the base through any water below it
        while (world.getBlockState(correctPos.down()).getBlock().getMaterial() == BlockProperties.WATER) {
            correctPos = correctPos.down();
        }

        boolean canFit = true;

        // The base must sit at y 1 or higher, and the clearance box (base to base+height+1) must
        // end at or below 256.
        if (correctPos.getY() >= 1 && correctPos.getY() + treeHeight + 1 <= 256) {
            for (int y = correctPos.getY(); y <= correctPos.getY() + 1 + treeHeight; ++y) {
                byte radius = 1;

                // The clearance radius is 0 on the base layer, 1 through the trunk, and 3 on the
                // top three layers. For example, with height 5 and base 64, y 64 has radius 0, y
                // 65 to 67 have radius 1, and y 68 to 70 have radius 3.
                if (y == correctPos.getY()) {
                    radius = 0;
                }

                if (y >= correctPos.getY() + 1 + treeHeight - 2) {
                    radius = 3;
                }

                // Once canFit turns false, these inner loops stop, but the y loop still runs its
                // remaining layers without effect.
                for (int x = correctPos.getX() - radius; x <= correctPos.getX() + radius && canFit; ++x) {
                    for (int z = correctPos.getZ() - radius; z <= correctPos.getZ() + radius && canFit; ++z) {
                        if (y >= 0 && y < 256) {
                            Block2 target = world.getBlockState(new BlockPos(x, y, z)).getBlock();

                            if (target.getMaterial() != BlockProperties.AIR && target.getMaterial() != BlockProperties.LEAVES) {
                                // Non-air, non-leaf blocks block the tree. Water is tolerated only
                                // on the base layer, so the sunk base may stand in water but
                                // nothing above it may.
                                if (target != Blocks.WATER && target != Blocks.FLOWING_WATER) {
                                    canFit = false;
                                }
                                else if (y > correctPos.getY()) {
                                    canFit = false;
                                }
                            }
                        }
                        else {
                            canFit = false;
                        }
                    }
                }
            }

            if (canFit) {
                Block2 ground = world.getBlockState(correctPos.down()).getBlock();

                if ((ground == Blocks.GRASS || ground == Blocks.DIRT) && correctPos.getY() < 256 - treeHeight - 1) {
                    placeDirt(world, correctPos.down());

                    // The canopy spans the top four layers, from base+height-3 to base+height,
                    // where yLen runs from -3 to 0.
                    for (int y = correctPos.getY() - 3 + treeHeight; y <= correctPos.getY() + treeHeight; ++y) {
                        int yLen = y - (correctPos.getY() + treeHeight);
                        // Integer division truncates toward zero, so yLen -3 and -2 give radius 3,
                        // and yLen -1 and 0 give radius 2.
                        int radius = 2 - yLen / 2;

                        for (int x = correctPos.getX() - radius; x <= correctPos.getX() + radius; ++x) {
                            int xLen = x - correctPos.getX();

                            for (int z = correctPos.getZ() - radius; z <= correctPos.getZ() + radius; ++z) {
                                int zLen = z - correctPos.getZ();

                                // Corner columns are skipped on the top layer. On other layers
                                // they are kept with a 1-in-2 roll, and nextInt is only drawn at
                                // corners because of short-circuiting.
                                if (Math.abs(xLen) != radius || Math.abs(zLen) != radius || random.nextInt(2) != 0 && yLen != 0) {
                                    BlockPos newPos = new BlockPos(x, y, z);

                                    // Leaves fill only air, so existing blocks are left in place.
                                    if (world.getBlockState(newPos).getBlock().isAir()) {
                                        this.setBlock(world, newPos, Blocks.LEAVES);
                                    }
                                }
                            }
                        }
                    }

                    // The trunk fills base to base+height-1. It may overwrite air, leaves or
                    // water, so canopy leaves in the trunk column are replaced by logs.
                    for (int k = 0; k < treeHeight; ++k) {
                        Block2 target = world.getBlockState(correctPos.up(k)).getBlock();

                        if (target.getMaterial() == BlockProperties.AIR || target.getMaterial() == BlockProperties.LEAVES || target == Blocks.FLOWING_WATER || target == Blocks.WATER) {
                            this.setBlock(world, correctPos.up(k), Blocks.LOG);
                        }
                    }

                    // This pass repeats the canopy box after the trunk is placed, so it only sees
                    // leaves that survived.
                    for (int y = correctPos.getY() - 3 + treeHeight; y <= correctPos.getY() + treeHeight; ++y) {
                        int yLen = y - (correctPos.getY() + treeHeight);
                        int radius = 2 - yLen / 2;

                        for (int x = correctPos.getX() - radius; x <= correctPos.getX() + radius; ++x) {
                            for (int z = correctPos.getZ() - radius; z <= correctPos.getZ() + radius; ++z) {
                                BlockPos newPos = new BlockPos(x, y, z);

                                if (world.getBlockState(newPos).getBlock().getMaterial() == BlockProperties.LEAVES) {
                                    BlockPos northPos = newPos.north();
                                    BlockPos eastPos = newPos.east();
                                    BlockPos southPos = newPos.south();
                                    BlockPos westPos = newPos.west();
                                    // Each leaf side adjacent to air gets a vine with chance 1 in
                                    // 4. The vine is given the face pointing back toward the leaf,
                                    // e.g. a vine north of the leaf gets SOUTH.
                                    if (random.nextInt(4) == 0 && world.getBlockState(northPos).getBlock().getMaterial() == BlockProperties.AIR) {
                                        placeVines(world, northPos, VineFace.SOUTH);
                                    }

                                    if (random.nextInt(4) == 0 && world.getBlockState(eastPos).getBlock().getMaterial() == BlockProperties.AIR) {
                                        placeVines(world, eastPos, VineFace.WEST);
                                    }

                                    if (random.nextInt(4) == 0 && world.getBlockState(southPos).getBlock().getMaterial() == BlockProperties.AIR) {
                                        placeVines(world, southPos, VineFace.NORTH);
                                    }

                                    if (random.nextInt(4) == 0 && world.getBlockState(westPos).getBlock().getMaterial() == BlockProperties.AIR) {
                                        placeVines(world, westPos, VineFace.EAST);
                                    }
                                }
                            }
                        }
                    }
                    return true;
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    private void placeVines(BaseLevel world, BlockPos pos, int metaByte) {
        this.setBlockWithMetadata(world, pos, Blocks.VINE, metaByte);
        // The first vine plus at most 4 more below gives a column of up to 5 blocks. The column
        // stops early at the first non-air block.
        int k = 4;

        for (BlockPos currentPos = pos.down(); world.getBlockState(currentPos).getBlock().getMaterial() == BlockProperties.AIR && k > 0; --k) {
            this.setBlockWithMetadata(world, currentPos, Blocks.VINE, metaByte);
            currentPos = currentPos.down();
        }

    }
}
