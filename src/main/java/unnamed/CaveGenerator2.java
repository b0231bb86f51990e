/*
 * Carves ravine-like tunnels into a chunk primer. carveChunk starts at most one path, from a
 * random point in chunk (x, z), and hands it to carveWorm, which carves into chunk (originX,
 * originZ). carveWorm walks the path step by step, steering yaw and pitch with damped random
 * velocities. At each step inside the chunk's range it clears stone, dirt and grass inside an
 * ellipsoid around the path. The radiusScale field is refilled at the start of every carveWorm
 * call, so calls on one instance must not overlap.
 */
package unnamed;

import java.util.Random;

public class CaveGenerator2 extends CaveGenerator {

    /**
     * Squared widening factor per layer, in [1, 4); it multiplies the horizontal distance, so a
     * larger value narrows the cut at that layer. Only the first 256 entries are written or read.
     */
    private float[] radiusScale = new float[1024];
    private static final String CLASS_ID = "CL_00000390";

    protected void carveWorm(long seed, int originX, int originZ, ChunkPrimer chunk, double x, double y, double z, float radius, float yaw, float pitch, int stepStart, int stepEnd, double verticalScale) {
        // A private Random seeded from the argument makes the path repeat exactly for the same
        // seed, whatever the generator's shared random has done.
        Random random = new Random(seed);
        // Block coordinates of the target chunk's center; originX 2 gives 40.
        double centerX = originX * 16 + 8;
        double centerZ = originZ * 16 + 8;
        float yawVel = 0.0F;
        float pitchVel = 0.0F;

        if (stepEnd <= 0) {
            // For example, with worldHeight 8, maxRange is 112, nextInt(28) gives 0 to 27, and the
            // path runs 85 to 112 steps.
            int maxRange = worldHeight * 16 - 16;
            stepEnd = maxRange - random.nextInt(maxRange / 4);
        }

        // A negative start step carves a single room from the middle of the path
        int isRoom = 0;
        // Only the value -1 selects room mode; the single carve then happens at the path's
        // midpoint.
        if (stepStart == -1) {
            stepStart = stepEnd / 2;
            isRoom = 1;
        }

        float noise = 1.0F;

        // Per-height widening factors, changed at random every few layers
        for (int i = 0; i < 256; ++i) {
            // The first layer always gets a value; each later layer keeps the previous one unless
            // a 1-in-3 roll draws a new one.
            if (i == 0 || random.nextInt(3) == 0) {
                // The product of two floats in [0, 1) keeps noise in [1, 2).
                noise = 1.0F + random.nextFloat() * random.nextFloat() * 1.0F;
            }
            radiusScale[i] = noise * noise;
        }

        for (; stepStart < stepEnd; ++stepStart) {
            // The radius follows sin(pi * step / end), so the cut is widest mid-path; with radius
            // 4 at the midpoint, horizontal is 5.5.
            double horizontal = 1.5D + (double) (MathHelper.sin((float) stepStart * 3.1415927F / (float) stepEnd) * radius * 1.0F);
            double vertical = horizontal * verticalScale;
            // Each step's size is jittered to between 75% and 100%.
            horizontal *= (double) random.nextFloat() * 0.25D + 0.75D;
            vertical *= (double) random.nextFloat() * 0.25D + 0.75D;
            float cos = MathHelper.cos(pitch);
            float sin = MathHelper.sin(pitch);
            // Advances one unit along the heading, so the horizontal move per step is at most one
            // block.
            x += (double) (MathHelper.cos(yaw) * cos);
            y += (double) sin;
            z += (double) (MathHelper.sin(yaw) * cos);
            // Pitch decays by 0.7 each step, keeping the path close to level; yaw velocity fades
            // faster (0.5) than pitch velocity (0.8).
            pitch *= 0.7F;
            pitch += pitchVel * 0.05F;
            yaw += yawVel * 0.05F;
            pitchVel *= 0.8F;
            yawVel *= 0.5F;
            pitchVel += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            yawVel += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;

            // Outside room mode, one step in four advances without carving.
            if (isRoom != 0 || random.nextInt(4) != 0) {
                double dx = x - centerX;
                double dz = z - centerZ;
                double remaining = (double) (stepEnd - stepStart);
                // The margin is the radius plus 2 plus 16 blocks beyond the chunk center.
                double reach = (double) (radius + 2.0F + 16.0F);

                // Stop once the path can no longer come back into range of this chunk
                if (dx * dx + dz * dz - remaining * remaining > reach * reach) {
                    return;
                }

                // Carves only when the step lies within 16 blocks plus twice the horizontal size
                // of the chunk center.
                if (x >= centerX - 16.0D - horizontal * 2.0D && z >= centerZ - 16.0D - horizontal * 2.0D && x <= centerX + 16.0D + horizontal * 2.0D && z <= centerZ + 16.0D + horizontal * 2.0D) {
                    // Converts to chunk-local coordinates, padded by one block on each side.
                    int minX = MathHelper.floor(x - horizontal) - originX * 16 - 1;
                    int maxX = MathHelper.floor(x + horizontal) - originX * 16 + 1;
                    int minY = MathHelper.floor(y - vertical) - 1;
                    int maxY = MathHelper.floor(y + vertical) + 1;
                    int minZ = MathHelper.floor(z - horizontal) - originZ * 16 - 1;
                    int maxZ = MathHelper.floor(z + horizontal) - originZ * 16 + 1;

                    if (minX < 0) minX = 0;
                    if (maxX > 16) maxX = 16;
                    // Clamping y to 1..248 keeps the bottom layer uncarved.
                    if (minY < 1) minY = 1;
                    if (maxY > 248) maxY = 248;
                    if (minZ < 0) minZ = 0;
                    if (maxZ > 16) maxZ = 16;

                    // Skip carving where the shape would open into water
                    int hasLiquid = 0;
                    for (int bx = minX; hasLiquid == 0 && bx < maxX; ++bx) {
                        for (int bz = minZ; hasLiquid == 0 && bz < maxZ; ++bz) {
                            // The scan starts one layer above the box and ends one layer below it.
                            for (int by = maxY + 1; hasLiquid == 0 && by >= minY - 1; --by) {
                                if (by >= 0 && by < 256) {
                                    BlockState state = chunk.getBlock(bx, by, bz);

                                    if (state.getBlock() == Blocks.WATER || state.getBlock() == Blocks.FLOWING_WATER) {
                                        hasLiquid = 1;
                                    }

                                    // In interior columns, by jumps to minY, so the decrement
                                    // tests only minY - 1; interior columns check just the top and
                                    // bottom layers, while edge columns check every layer.
                                    if (by != minY - 1 && bx != minX && bx != maxX - 1 && bz != minZ && bz != maxZ - 1) {
                                        by = minY;
                                    }
                                }
                            }
                        }
                    }

                    if (hasLiquid == 0) {
                        for (int bx = minX; bx < maxX; ++bx) {
                            // Normalized distance from the path to the block's center, in units of
                            // the horizontal radius.
                            double nx = ((double) (bx + originX * 16) + 0.5D - x) / horizontal;

                            for (int bz = minZ; bz < maxZ; ++bz) {
                                double nz = ((double) (bz + originZ * 16) + 0.5D - z) / horizontal;
                                // Reset for each column; a grass block seen higher up marks dirt
                                // found lower in the same column during the top-down pass.
                                int carvedGrass = 0;

                                if (nx * nx + nz * nz < 1.0D) {
                                    for (int by = maxY; by > minY; --by) {
                                        // The shape test uses layer by - 1, while the block read
                                        // and changed is at by.
                                        double ny = ((double) (by - 1) + 0.5D - y) / vertical;

                                        // Dividing ny squared by 6 stretches the shape vertically;
                                        // with a horizontal term of 0.5 and scale 1, any ny
                                        // squared below 3 is carved.
                                        if ((nx * nx + nz * nz) * (double) this.radiusScale[by - 1] + ny * ny / 6.0D < 1.0D) {
                                            BlockState state = chunk.getBlock(bx, by, bz);

                                            if (state.getBlock() == Blocks.GRASS) {
                                                carvedGrass = 1;
                                            }

                                            if (state.getBlock() == Blocks.STONE || state.getBlock() == Blocks.DIRT || state.getBlock() == Blocks.GRASS) {
                                                // Cuts at by 10 or lower fill with lava instead of
                                                // air.
                                                if (by - 1 < 10) {
                                                    chunk.setBlockState(bx, by, bz, Blocks.LAVA.getDefaultState());
                                                } else {
                                                    chunk.setBlockState(bx, by, bz, Blocks.AIR.getDefaultState());

                                                    // Exposed dirt below removed grass gets the biome's top block
                                                    if (carvedGrass != 0 && chunk.getBlock(bx, by - 1, bz).getBlock() == Blocks.DIRT) {
                                                        chunk.setBlockState(bx, by - 1, bz, this.topBlockSource.getBiome(new BlockPos(bx + originX * 16, 0, bz + originZ * 16)).topBlock);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Room mode ends at the first step that passes the range and water checks.
                        if (isRoom != 0) {
                            return;
                        }
                    }
                }
            }
        }
    }

    // The per-chunk hook under the name CaveGenerator gives it, so the ravines are carved in place of its caves.
    @Override
    protected void carveChunk(World world, int x, int z, int originX, int originZ, ChunkPrimer chunk) {
        // A path starts only on a 1-in-50 roll of the generator's shared random.
        if (random.nextInt(50) == 0) {
            double startX = x * 16 + random.nextInt(16);
            // The inner roll gives a bound of 8 to 47, so startY lies between 20 and 66.
            double startY = (double) (random.nextInt(random.nextInt(40) + 8) + 20);
            double startZ = z * 16 + random.nextInt(16);
            int worms = 1;

            for (int w = 0; w < worms; ++w) {
                float yaw = random.nextFloat() * 3.1415927F * 2.0F;
                // Pitch lies in [-0.125, 0.125) radians, so the path starts nearly level.
                float pitch = ((random.nextFloat() - 0.5F) * 2.0F) / 8.0F;
                // Radius lies in [0, 6).
                float radius = (random.nextFloat() * 2.0F + random.nextFloat()) * 2.0F;
                // Steps 0 and 0 let carveWorm choose the path length; a vertical scale of 3 makes
                // the shape three times as tall as it is wide.
                this.carveWorm(random.nextLong(), originX, originZ, chunk, startX, startY, startZ, radius, yaw, pitch, 0, 0, 3.0D);
            }
        }
    }
}
