/*
 * Builds a biome that covers terrain in banded coloured clay, with optional stone pillars and a
 * variant flag (isBryce) that caps high ground with coarse dirt or grass. generateTerrain handles
 * one column: it lazily builds a 64-entry layer table and noise generators for the world seed,
 * raises pillars by filling air with stone, then walks from y 255 down and swaps stone for
 * bedrock, cover, filler and layer blocks. The table and noises live in fields and are rebuilt
 * only when the world seed differs from cachedSeed, so one instance serves many columns of a
 * world. createMutatedBiome derives a variant copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public class MesaBiome extends LootTable {
   /**
    * Per-seed table of clay states indexed by y modulo 64; built by initLayers.
    */
   private BlockState[] blockLayers;
   /**
    * Seed the cached table and noises were last built for; compared with the world seed on each
    * generateTerrain call.
    */
   private long cachedSeed;
   private SurfaceNoise pillarNoise;
   private SurfaceNoise detailNoise;
   private SurfaceNoise layerNoise;
   private boolean hasPillars;
   private boolean isBryce;
   private static final String __OBFID = "CL_00000176";

   /**
    * The isBryce flag raises settings.minY from -999 to 5.
    */
   public MesaBiome(int id, boolean hasPillars, boolean isBryce) {
      super(id);
      this.hasPillars = hasPillars;
      this.isBryce = isBryce;
      this.initBiome();
      this.setHeight(2.0F, 0.0F);
      this.registry.clear();
      this.topBlock = Blocks.stainedHardenedClay.getDefaultState().withProperty(SandBlock.VARIANT, SandType.RED_SAND);
      this.fillerBlock = Blocks.hardenedClay.getDefaultState();
      this.settings.minY = -999;
      this.settings.maxY = 20;
      this.settings.minSize = 3;
      this.settings.maxSize = 5;
      this.settings.freq = 0;
      this.registry.clear();
      if (isBryce) {
         this.settings.minY = 5;
      }

   }

   @Override
   public WorldGenerator getRandomWorldGen(Random random) {
      return this.worldGenTree;
   }

   @Override
   public int getGrassColor(BlockPos pos) {
      return 10387789;
   }

   @Override
   public int getFoliageColor(BlockPos pos) {
      return 9470285;
   }

   @Override
   public void replaceBlocks(BaseLevel world, Random random, BlockPos pos) {
      super.replaceBlocks(world, random, pos);
   }

   @Override
   public void generateTerrain(BaseLevel world, Random random, ChunkPrimer primer, int x, int z, double noise) {
      // Rebuilt on first use or a seed change; initLayers also replaces layerNoise.
      if (this.blockLayers == null || this.cachedSeed != world.getSeed()) {
         this.initLayers(world.getSeed());
      }

      if (this.pillarNoise == null || this.detailNoise == null || this.cachedSeed != world.getSeed()) {
         // Both noises draw from one Random, so their creation order decides their values.
         Random noiseRandom = new Random(this.cachedSeed);
         this.pillarNoise = new SurfaceNoise(noiseRandom, 4);
         this.detailNoise = new SurfaceNoise(noiseRandom, 1);
      }

      // Recording the seed only after both checks lets both rebuild in the same call when the seed
      // changes.
      this.cachedSeed = world.getSeed();
      // Height up to which air is filled with stone to form a pillar; 0 means no pillar
      double pillarHeight = 0.0D;
      if (this.hasPillars) {
         // Sample points mix chunk-aligned bits of one axis with in-chunk bits of the other: x 37,
         // z 5 gives sampleX 32+5=37, sampleZ 0+5=5.
         int sampleX = (x & -16) + (z & 15);
         int sampleZ = (z & -16) + (x & 15);
         // A pillar forms only where both |noise| and the pillar noise are positive; the smaller
         // sets its strength.
         double pillarStrength = Math.min(Math.abs(noise), this.pillarNoise.noiseAt((double)sampleX * 0.25D, (double)sampleZ * 0.25D));
         if (pillarStrength > 0.0D) {
            double scale = 0.001953125D;
            double detail = Math.abs(this.detailNoise.noiseAt((double)sampleX * scale, (double)sampleZ * scale));
            // Height above 64 grows with strength squared, capped by detail noise: strength 4
            // gives 40, detail 0.3 caps it at ceil(15)+14=29, so the pillar fills up to y 93.
            double pillarTop = pillarStrength * pillarStrength * 2.5D;
            double maxTop = Math.ceil(detail * 50.0D) + 14.0D;
            if (pillarTop > maxTop) {
               pillarTop = maxTop;
            }

            pillarHeight = pillarTop + 64.0D;
         }
      }

      int localZ = x & 15;
      int localX = z & 15;
      int step = 1;
      BlockState surfaceBlock = Blocks.hardenedClay.getDefaultState();
      BlockState subsurfaceBlock = this.fillerBlock;
      // Depth of surface cover: noise 3 gives 4 plus under 0.25, truncated to 4; noise -9 or lower
      // gives 0 or less, which later turns the column's surface to plain stone.
      int surfaceDepth = (int)(noise / 3.0D + 3.0D + random.nextDouble() * 0.25D);
      // Noise 0 gives cos 0 = 1 (alternate blocks), noise 3 gives cos π = -1, so bands of noise
      // switch between the two block sets.
      boolean useAltBlocks = Math.cos(noise / 3.0D * Math.PI) > 0.0D;
      // Value -1 means the next stone block is the first under air, that is, a new surface.
      int remainingDepth = -1;
      boolean coveredByTop = false;

      for(int y = 255; y >= 0; --y) {
         // Air below the pillar height becomes stone before the surface pass reads it, so pillars
         // get covered like other ground.
         if (primer.getBlockState(localX, y, localZ).getBlock().getMaterial() == BlockProperties.flagsNoCollision && y < (int)pillarHeight) {
            primer.setBlockState(localX, y, localZ, Blocks.stone.getDefaultState());
         }

         // Bedrock always fills y 0 and reaches y 4 at random, since each y draws a fresh value 0
         // to 4.
         if (y <= random.nextInt(5)) {
            primer.setBlockState(localX, y, localZ, Blocks.bedrock.getDefaultState());
         } else {
            BlockState state = primer.getBlockState(localX, y, localZ);
            if (state.getBlock().getMaterial() == BlockProperties.flagsNoCollision) {
               remainingDepth = -1;
            } else if (state.getBlock() == Blocks.stone) {
               if (remainingDepth == -1) {
                  coveredByTop = false;
                  // Zero or negative depth strips the cover to stone; between y 59 and 64 the clay
                  // and filler pair is restored.
                  if (surfaceDepth <= 0) {
                     surfaceBlock = null;
                     subsurfaceBlock = Blocks.stone.getDefaultState();
                  } else if (y >= 59 && y <= 64) {
                     surfaceBlock = Blocks.hardenedClay.getDefaultState();
                     subsurfaceBlock = this.fillerBlock;
                  }

                  // Below y 63 an empty or air surface block becomes sand.
                  if (y < 63 && (surfaceBlock == null || surfaceBlock.getBlock().getMaterial() == BlockProperties.flagsNoCollision)) {
                     surfaceBlock = Blocks.sand.getDefaultState();
                  }

                  // Cover runs deeper on higher ground: depth 4 at y 70 gives 4+7=11 blocks.
                  remainingDepth = surfaceDepth + Math.max(0, y - 63);
                  if (y >= 62) {
                     // Bryce ground above 86 plus twice the depth gets dirt or grass; other ground
                     // above 66 plus the depth gets layered clay; lower ground gets topBlock.
                     if (this.isBryce && y > 86 + surfaceDepth * 2) {
                        if (useAltBlocks) {
                           primer.setBlockState(localX, y, localZ, Blocks.dirt.getDefaultState().withProperty(DirtBlock.VARIANT, DirtType.COARSE_DIRT));
                        } else {
                           primer.setBlockState(localX, y, localZ, Blocks.GRASS.getDefaultState());
                        }
                     } else if (y > 66 + surfaceDepth) {
                        BlockState layerState;
                        // Only y 64 to 127 uses the band table or plain terracotta; elsewhere it
                        // is orange clay.
                        if (y >= 64 && y <= 127) {
                           if (useAltBlocks) {
                              layerState = Blocks.terracotta.getDefaultState();
                           } else {
                              layerState = this.getLayerBlock(x, y, z);
                           }
                        } else {
                           layerState = Blocks.hardenedClay.getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.ORANGE);
                        }

                        primer.setBlockState(localX, y, localZ, layerState);
                     } else {
                        primer.setBlockState(localX, y, localZ, this.topBlock);
                        coveredByTop = true;
                     }
                  } else {
                     // Below y 62 the filler is placed, with hardened clay given the orange
                     // colour.
                     primer.setBlockState(localX, y, localZ, subsurfaceBlock);
                     if (subsurfaceBlock.getBlock() == Blocks.hardenedClay) {
                        primer.setBlockState(localX, y, localZ, subsurfaceBlock.getBlock().getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.ORANGE));
                     }
                  }
               } else if (remainingDepth > 0) {
                  --remainingDepth;
                  // Under a topBlock cap the rest of the depth is orange clay; otherwise the bands
                  // continue downward.
                  if (coveredByTop) {
                     primer.setBlockState(localX, y, localZ, Blocks.hardenedClay.getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.ORANGE));
                  } else {
                     primer.setBlockState(localX, y, localZ, this.getLayerBlock(x, y, z));
                  }
               }
            }
         }
      }

   }

   /**
    * Fills the table deterministically from the seed: a terracotta base, then orange lines,
    * yellow, brown and red bands, and white stripes with optional silver edges, each pass
    * overwriting earlier ones.
    */
   private void initLayers(long seed) {
      this.blockLayers = new BlockState[64];
      Arrays.fill(this.blockLayers, Blocks.terracotta.getDefaultState());
      Random random = new Random(seed);
      this.layerNoise = new SurfaceNoise(random, 1);

      for(int layer = 0; layer < 64; ++layer) {
         // The index jumps 1 to 5 here plus 1 in the loop update, so orange lines sit 2 to 6
         // apart: from 0, a draw of 2 marks 3 and the next check starts at 4.
         layer += random.nextInt(5) + 1;
         if (layer < 64) {
            this.blockLayers[layer] = Blocks.hardenedClay.getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.ORANGE);
         }
      }

      // Two to five yellow bands, each 1 to 3 wide at a random start, cut off at index 63.
      int yellowBands = random.nextInt(4) + 2;

      for(int band = 0; band < yellowBands; ++band) {
         int width = random.nextInt(3) + 1;
         int start = random.nextInt(64);

         for(int offset = 0; start + offset < 64 && offset < width; ++offset) {
            this.blockLayers[start + offset] = Blocks.hardenedClay.getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.YELLOW);
         }
      }

      int brownBands = random.nextInt(4) + 2;

      for(int band = 0; band < brownBands; ++band) {
         // Brown bands are 2 to 4 wide, one wider than yellow and red.
         int width = random.nextInt(3) + 2;
         int start = random.nextInt(64);

         for(int offset = 0; start + offset < 64 && offset < width; ++offset) {
            this.blockLayers[start + offset] = Blocks.hardenedClay.getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.BROWN);
         }
      }

      int redBands = random.nextInt(4) + 2;

      for(int band = 0; band < redBands; ++band) {
         int width = random.nextInt(3) + 1;
         int start = random.nextInt(64);

         for(int offset = 0; start + offset < 64 && offset < width; ++offset) {
            this.blockLayers[start + offset] = Blocks.hardenedClay.getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.RED);
         }
      }

      int whiteBands = random.nextInt(3) + 3;
      int position = 0;

      for(int band = 0; band < whiteBands; ++band) {
         int width = 1;
         // Each white stripe sits 4 to 19 past the previous one, so later stripes can pass 63 and
         // be skipped.
         position += random.nextInt(16) + 4;

         for(int offset = 0; position + offset < 64 && offset < width; ++offset) {
            this.blockLayers[position + offset] = Blocks.hardenedClay.getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.WHITE);
            if (position + offset > 1 && random.nextBoolean()) {
               this.blockLayers[position + offset - 1] = Blocks.hardenedClay.getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.SILVER);
            }

            // Either neighbour of a white stripe may turn silver, each on its own coin flip.
            if (position + offset < 63 && random.nextBoolean()) {
               this.blockLayers[position + offset + 1] = Blocks.hardenedClay.getDefaultState().withProperty(WoolBlocks.COLOR, DyeColor2.SILVER);
            }
         }
      }

   }

   private BlockState getLayerBlock(int x, int y, int z) {
      // The band index is y shifted by rounded noise times two; adding 64 before the modulo keeps
      // it non-negative for shifts of -64 or more: y 70, shift -3 gives 131%64=3.
      int shift = (int)Math.round(this.layerNoise.noiseAt((double)x * 1.0D / 512.0D, (double)x * 1.0D / 512.0D) * 2.0D);
      return this.blockLayers[(y + shift + 64) % 64];
   }

   @Override
   protected LootTable createMutatedBiome(int id) {
      // When this biome's category matches LootTable.mesa's, the copy gets pillars and a "
      // (Bryce)" name; otherwise no pillars, baseBiome as base and an " M" suffix; isBryce carries
      // over unchanged.
      boolean isMesa = this.category == LootTable.mesa.category;
      MesaBiome mutated = new MesaBiome(id, isMesa, this.isBryce);
      if (!isMesa) {
         mutated.setBaseBiome(baseBiome);
         mutated.setName(this.name + " M");
      } else {
         mutated.setName(this.name + " (Bryce)");
      }

      mutated.setColor(this.color, true);
      return mutated;
   }
}
