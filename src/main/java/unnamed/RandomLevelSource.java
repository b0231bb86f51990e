/*
 * Generates chunks of stone terrain from noise: generateChunk fetches biomes, fills a ChunkPrimer
 * through populateBlocks and placeLiquids, then builds the Chunk and copies biome ids into it.
 * populateBlocks asks generateHeights for a 3 x 33 x 3 grid of density samples per chunk and
 * interpolates it into 16 x 128 x 16 blocks, placing stone where density is positive. Density
 * mixes two 3D noises by a third and adds an offset that shrinks with distance from the world
 * origin, so solid ground gathers around the origin. The noise and biome arrays are fields reused
 * across calls, so all generation on one instance shares them.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RandomLevelSource implements ChunkProvider {
    private Random random;

    /**
     * Octave noise used in generating terrain
     */
    private OctaveNoise lowerNoise;

    /**
     * Octave noise used in generating terrain
     */
    private OctaveNoise upperNoise;

    /**
     * Octave noise used in generating terrain
     */
    private OctaveNoise depthNoise;

    /**
     * Octave noise used in generating terrain
     */
    public OctaveNoise scaleNoise;

    /**
     * Octave noise used in generating terrain
     */
    public OctaveNoise biomeNoise;

    /** Reference to the World object. */
    private World world;
    private static final String classId = "CL_00000397";
    /**
     * Density samples from generateHeights, laid out as index = (x * 3 + z) * 33 + y; allocated on
     * first use and refilled for every chunk.
     */
    private double[] noiseBuffer;
    /**
     * Biome entries for the 16 x 16 columns of the current chunk; their biomeId values are copied
     * into the chunk.
     */
    private LootTable[] densityBuffer;
    /**
     * Raw noise samples in the same x, z, y order as noiseBuffer; depthBuffer decides how
     * lowBuffer and highBuffer are mixed.
     */
    double[] depthBuffer;
    double[] lowBuffer;
    double[] highBuffer;
    double[] sandBuffer;
    double[] gravelBuffer;

    public RandomLevelSource(World world, long seed) {
        this.world = world;
        this.random = new Random(seed);
        this.lowerNoise = new OctaveNoise(this.random, 16);
        this.upperNoise = new OctaveNoise(this.random, 16);
        this.depthNoise = new OctaveNoise(this.random, 8);
        this.scaleNoise = new OctaveNoise(this.random, 10);
        this.biomeNoise = new OctaveNoise(this.random, 16);
    }

    /**
     * Interpolates the coarse density grid into blocks; positive density becomes solid.
     */
    public void populateBlocks(int chunkX, int chunkZ, ChunkPrimer chunkPrimerIn) {
        // Each chunk side spans 2 cells of 8 blocks, so 3 samples cover its 16 blocks; 33 vertical
        // samples bound 32 cells of 4 blocks, 128 in all. Sample coordinates are in cell units, so
        // chunk 3 starts at noise x 6.
        byte resolution = 2;
        int sizeX = resolution + 1;
        byte height = 33;
        int sizeZ = resolution + 1;
        this.noiseBuffer =
                this.generateHeights(this.noiseBuffer, chunkX * resolution, 0, chunkZ * resolution, sizeX, height, sizeZ);

        for (int cellX = 0; cellX < resolution; ++cellX) {
            for (int cellZ = 0; cellZ < resolution; ++cellZ) {
                for (int cellY = 0; cellY < 32; ++cellY) {
                    double yStep = (double) 0.25F;
                    // Densities at the four bottom corners of this cell: A at (x, z), B at (x, z +
                    // 1), C at (x + 1, z), D at (x + 1, z + 1); the "* 0" terms add nothing, so
                    // each index is (x * 3 + z) * 33 + y.
                    double densityA = this.noiseBuffer[((cellX * 0 + cellX) * sizeZ + cellZ * 0 + cellZ) * height +
                                                       cellY * 0 + cellY];
                    double densityB = this.noiseBuffer[((cellX * 0 + cellX) * sizeZ + cellZ * 0 + cellZ + 1) * height +
                                                       cellY * 0 + cellY];
                    double densityC = this.noiseBuffer[((cellX * 0 + cellX + 1) * sizeZ + cellZ * 0 + cellZ) * height +
                                                       cellY * 0 + cellY];
                    double densityD = this.noiseBuffer[((cellX * 0 + cellX + 1) * sizeZ + cellZ * 0 + cellZ + 1) * height +
                                                       cellY * 0 + cellY];
                    // Per-block change of each corner upward, a quarter of the gap to the sample
                    // one level higher, since a cell is 4 blocks tall.
                    double stepA = (this.noiseBuffer[((cellX * 0 + cellX) * sizeZ + cellZ * 0 + cellZ) * height +
                                                     cellY * 0 + cellY + 1] - densityA) * yStep;
                    double stepB = (this.noiseBuffer[((cellX * 0 + cellX) * sizeZ + cellZ * 0 + cellZ + 1) * height +
                                                     cellY * 0 + cellY + 1] - densityB) * yStep;
                    double stepC = (this.noiseBuffer[((cellX * 0 + cellX + 1) * sizeZ + cellZ * 0 + cellZ) * height +
                                                     cellY * 0 + cellY + 1] - densityC) * yStep;
                    double stepD = (this.noiseBuffer[((cellX * 0 + cellX + 1) * sizeZ + cellZ * 0 + cellZ + 1) * height +
                                                     cellY * 0 + cellY + 1] - densityD) * yStep;

                    for (int subY = 0; subY < 4; ++subY) {
                        double xStep = (double) 0.125F;
                        // Walks along x in eighths from the A-B edge toward the C-D edge; rowStart
                        // tracks the z side and rowEnd the z + 1 side.
                        double rowStart = densityA;
                        double rowEnd = densityB;
                        double rowStartStep = (densityC - densityA) * xStep;
                        double rowEndStep = (densityD - densityB) * xStep;

                        for (int subX = 0; subX < 8; ++subX) {
                            double zStep = (double) 0.125F;
                            // Holds the interpolated density at the current block, stepped an
                            // eighth of the way from rowStart to rowEnd per z block.
                            double chunkScaledWorldZ = rowStart;
                            double chunkScaledWorldXStartZ = (rowEnd - rowStart) * zStep;

                            for (int subZ = 0; subZ < 8; ++subZ) {
                                BlockState iblockstate = null;

                                // Only strictly positive density becomes stone; zero or below
                                // passes a null state. Coordinates stay within 0-15 horizontally
                                // and 0-127 vertically, e.g. cellY 31 with subY 3 gives y 127.
                                if (chunkScaledWorldZ > 0.0D) {
                                    iblockstate = Blocks.stone.getDefaultState();
                                }

                                chunkPrimerIn.setBlockState(subX + cellX * 8, subY + cellY * 4, subZ + cellZ * 8,
                                                            iblockstate);
                                chunkScaledWorldZ += chunkScaledWorldXStartZ;
                            }

                            rowStart += rowStartStep;
                            rowEnd += rowEndStep;
                        }

                        // Each corner moves up one block; the next cell reads its own bottom
                        // values fresh from the buffer.
                        densityA += stepA;
                        densityB += stepB;
                        densityC += stepC;
                        densityD += stepD;
                    }
                }
            }
        }
    }

    /**
     * Scans all 256 columns from y 127 down. A flagsNoCollision block resets the run; the first
     * Blocks.baseBlock after a reset, or at the top, gets topState and starts a run of depth
     * further blocks that get fillerState. With depth 1 the grass branch is skipped, so both
     * states stay stone.
     */
    public void placeLiquids(ChunkPrimer chunkPrimerIn) {
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                byte depth = 1;
                // -1 means no run is in progress, so the topmost baseBlock in a column counts as a
                // surface.
                int remaining = -1;
                BlockState topState = Blocks.stone.getDefaultState();
                BlockState fillerState = Blocks.stone.getDefaultState();

                for (int y = 127; y >= 0; --y) {
                    BlockState state =
                            chunkPrimerIn.getBlock(x, y, z);

                    if (state.getBlock().getMaterial() == BlockProperties.flagsNoCollision) {
                        remaining = -1;
                    } else if (state.getBlock() == Blocks.baseBlock) {
                        if (remaining == -1) {
                            if (depth <= 0) {
                                topState = Blocks.grass.getDefaultState();
                                fillerState = Blocks.stone.getDefaultState();
                            }

                            remaining = depth;

                            if (y >= 0) {
                                chunkPrimerIn.setBlockState(x, y, z, topState);
                            } else {
                                chunkPrimerIn.setBlockState(x, y, z, fillerState);
                            }
                        } else if (remaining > 0) {
                            --remaining;
                            chunkPrimerIn.setBlockState(x, y, z, fillerState);
                        }
                    }
                }
            }
        }
    }

    /**
     * Generates the chunk at the chunk location specified
     */
    @Override
    public Chunk generateChunk(int x, int z) {
        // Seeds the shared Random from the chunk coordinates alone, e.g. chunk (1, 2) gives
        // 341873128712 + 2 * 132897987541 = 607669103794.
        this.random.setSeed(x * 341873128712L + z * 132897987541L);
        ChunkPrimer primer = new ChunkPrimer();
        // Biomes are requested at block coordinates for a 16 x 16 area; the result must have at
        // least as many entries as the chunk's biome array read below.
        this.densityBuffer = this.world.getBiomeProvider().getBiomes(this.densityBuffer, x * 16, z * 16, 16, 16);
        this.populateBlocks(x, z, primer);
        // Must run after populateBlocks, since it reads and rewrites the blocks that pass placed.
        this.placeLiquids(primer);
        Chunk chunk = new Chunk(this.world, primer, x, z);
        byte[] biomeIds = chunk.getBiomeArray();

        for (int i = 0; i < biomeIds.length; ++i) {
            biomeIds[i] = (byte) this.densityBuffer[i].biomeId;
        }

        chunk.generateSkylightMap();

        return chunk;
    }

    /**
     * Fills existingBuffer with sizeX * sizeY * sizeZ densities, allocating only when it is null,
     * so a reused buffer must already fit the requested sizes.
     */
    private double[] generateHeights(double[] existingBuffer, int noiseX, int noiseY, int noiseZ, int sizeX, int sizeY,
                                     int sizeZ) {
        if (existingBuffer == null) {
            existingBuffer = new double[sizeX * sizeY * sizeZ];
        }

        double horizontalScale = 684.412D;
        double verticalScale = 684.412D;
        this.sandBuffer = this.scaleNoise.generateNoise(this.sandBuffer, noiseX, noiseZ, sizeX, sizeZ, 1.121D, 1.121D,
                                                        0.5D);
        this.gravelBuffer = this.biomeNoise.generateNoise(this.gravelBuffer, noiseX, noiseZ, sizeX, sizeZ, 200.0D, 200.0D
                , 0.5D);
        double scaledHorizontal = horizontalScale * 2.0D;
        // depthNoise samples at the horizontal scale over 80 (1368.824 / 80 = 17.11) and the
        // vertical over 160 (about 4.28), while lowerNoise and upperNoise use the full scales.
        this.depthBuffer =
                this.depthNoise.generateNoise3D(this.depthBuffer, noiseX, noiseY, noiseZ, sizeX, sizeY, sizeZ, scaledHorizontal /
                                                                                                               80.0D, verticalScale / 160.0D, scaledHorizontal / 80.0D);
        this.lowBuffer =
                this.lowerNoise.generateNoise3D(this.lowBuffer, noiseX, noiseY, noiseZ, sizeX, sizeY, sizeZ, scaledHorizontal,
                                                verticalScale, scaledHorizontal);
        this.highBuffer =
                this.upperNoise.generateNoise3D(this.highBuffer, noiseX, noiseY, noiseZ, sizeX, sizeY, sizeZ, scaledHorizontal,
                                                verticalScale, scaledHorizontal);
        // Advances in the same x, z, y order that populateBlocks reads, so y must stay the
        // innermost loop.
        int index = 0;

        for (int x = 0; x < sizeX; ++x) {
            for (int z = 0; z < sizeZ; ++z) {
                // Distances here are in cells of 8 blocks, counted from the origin.
                float fx = (float) (x + noiseX) / 1.0F;
                float fz = (float) (z + noiseZ) / 1.0F;
                // Density offset falls off with distance from the origin
                float heightOffset = 100.0F - MathHelper.sqrt(fx * fx + fz * fz) * 8.0F;

                // The offset ends up between -100 and 80: it is 80 out to 2.5 cells, crosses 0 at
                // 12.5 cells (100 blocks) and is -100 from 25 cells on.
                if (heightOffset > 80.0F) {
                    heightOffset = 80.0F;
                }

                if (heightOffset < -100.0F) {
                    heightOffset = -100.0F;
                }

                for (int y = 0; y < sizeY; ++y) {
                    double density = 0.0D;
                    double low = this.lowBuffer[index] / 512.0D;
                    double high = this.highBuffer[index] / 512.0D;
                    // Maps depthBuffer values -10 through 10 onto 0 through 1; outside that range
                    // only low or only high noise is used.
                    double blend = (this.depthBuffer[index] / 10.0D + 1.0D) / 2.0D;

                    if (blend < 0.0D) {
                        density = low;
                    } else if (blend > 1.0D) {
                        density = high;
                    } else {
                        density = low + (high - low) * blend;
                    }

                    density -= 8.0D;
                    density += heightOffset;
                    byte falloff = 2;

                    // Fade towards strongly negative density at the top
                    if (y > sizeY / 2 - falloff) {
                        // With sizeY 33 the fade starts above y 14 and grows by 1/64 per sample,
                        // reaching 18/64 at y 32, pulling density toward -3000; the clamp never
                        // triggers at this height.
                        double fade = (y - (sizeY / 2 - falloff)) / 64.0F;
                        fade = MathHelper.clamp(fade, 0.0D, 1.0D);
                        density = density * (1.0D - fade) + -3000.0D * fade;
                    }

                    falloff = 8;

                    // Fade towards negative density at the bottom
                    if (y < falloff) {
                        // At y 7 the fade is 1/7 and at y 1 it is exactly 1, giving density -30;
                        // the float divisor keeps the division from truncating.
                        double fade = (falloff - y) / (falloff - 1.0F);
                        density = density * (1.0D - fade) + -30.0D * fade;
                    }

                    existingBuffer[index] = density;
                    ++index;
                }
            }
        }

        return existingBuffer;
    }

    @Override
    public boolean canSpawnAt(int chunkX, int chunkZ) {
        return true;
    }

    /**
     * Decorates the chunk with its biome's features while the generation flag is set.
     */
    @Override
    public void populate(ChunkProvider worldProvider, int chunkX, int chunkZ) {
        GenerationState.generating = true;
        BlockPosition blockPos = new BlockPosition(chunkX * 16, 0, chunkZ * 16);
        // The biome is read 16 blocks east and south of the chunk corner, and decorate gets the
        // world's Random, not this source's.
        this.world.getBiome(blockPos.addOffset(16, 0, 16)).decorate(this.world, this.world.random, blockPos);
        GenerationState.generating = false;
    }

    @Override
    public boolean canCreateStructure(ChunkProvider worldProvider, Chunk chunk, int chunkX, int chunkZ) {
        return false;
    }

    @Override
    public boolean shouldSave(boolean saveAll, ProgressCallback progress) {
        return true;
    }

    @Override
    public void save() {
    }

    @Override
    public boolean canTick() {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Converts the instance data to a readable string.
     */
    @Override
    public String makeString() {
        return "RandomLevelSource";
    }

    @Override
    public List getPossibleCreatures(CreatureType creatureType, BlockPosition pos) {
        return this.world.getBiome(pos).getSpawnableList(creatureType);
    }

    @Override
    public BlockPosition findNearestStructure(World worldIn, String structureName, BlockPosition position) {
        return null;
    }

    @Override
    public int getLoadedCount() {
        return 0;
    }

    @Override
    public void recordChunk(Chunk chunk, int chunkX, int chunkZ) {
    }

    @Override
    public Chunk provideChunk(BlockPosition position) {
        // Shifting by 4 turns block coordinates into chunk coordinates rounding down, so block x
        // -1 maps to chunk -1; every call generates a new chunk.
        return this.generateChunk(position.getX() >> 4, position.getZ() >> 4);
    }
}
