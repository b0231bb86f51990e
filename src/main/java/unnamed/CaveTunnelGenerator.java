/*
 * Carves cave tunnels into one chunk's primer. generate picks how many tunnels start in an origin
 * chunk and where, sometimes adding a single-step room through addTunnel, and carveTunnel walks
 * each path one block per step, steering with damped random turns and splitting into two side
 * tunnels at a random point. Each path draws from a Random seeded by the passed seed, so a tunnel
 * follows the same course whichever chunk is being filled, and only blocks inside chunkX, chunkZ
 * are written.
 */
package unnamed;

import java.util.Random;

public class CaveTunnelGenerator extends CaveGenerator {
   private static final String CLASS_ID = "CL_00000395";

   protected void addTunnel(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z) {
      // Width ranges from 1 to 7, step -1 requests a single carve at mid-path, and height scale
      // 0.5 makes the room half as tall as it is wide.
      this.carveTunnel(seed, chunkX, chunkZ, primer, x, y, z, 1.0f + this.rand.nextFloat() * 6.0f, 0.0f, 0.0f, -1, -1, 0.5D);
   }

   protected void carveTunnel(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z, float width, float yaw, float pitch, int step, int maxSteps, double heightScale) {
      double centerX = chunkX * 16 + 8;
      double centerZ = chunkZ * 16 + 8;
      float yawChange = 0.0f;
      float pitchChange = 0.0f;
      Random random = new Random(seed);
      if(maxSteps <= 0) {
         // With no length given it comes from the superclass range: for range 8, maxRange is 112
         // and maxSteps falls between 85 and 112.
         int maxRange = this.range * 16 - 16;
         maxSteps = maxRange - random.nextInt(maxRange / 4);
      }

      boolean singleStep = false;
      if(step == -1) {
         step = maxSteps / 2;
         singleStep = true;
      }

      // Branching happens between a quarter and three quarters of the way along, e.g. step 25 to
      // 74 for 100 steps.
      int branchPoint = random.nextInt(maxSteps / 2) + maxSteps / 4;

      // One tunnel in six keeps 92 percent of its pitch each step instead of 70, so its slopes
      // last longer.
      for(boolean steepPitch = random.nextInt(6) == 0; step < maxSteps; ++step) {
         // Radius follows a sine arch from 1.5 at the ends to 1.5 plus width at mid-path.
         double radius = 1.5D + MathHelper.sin(step * 3.1415927F / maxSteps) * width * 1.0f;
         double verticalRadius = radius * heightScale;
         float cosPitch = MathHelper.cos(pitch);
         float sinPitch = MathHelper.sin(pitch);
         x += (double)(MathHelper.cos(yaw) * cosPitch);
         y += (double)sinPitch;
         z += (double)(MathHelper.sin(yaw) * cosPitch);
         if(steepPitch) {
            pitch *= 0.92f;
         } else {
            pitch *= 0.7f;
         }

         pitch += pitchChange * 0.1f;
         yaw += yawChange * 0.1f;
         pitchChange *= 0.9f;
         yawChange *= 0.75f;
         pitchChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0f;
         yawChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0f;
         // At the branch point this tunnel ends, and two thinner ones of width 0.5 to 1 continue
         // from here at right angles to the left and right up to the same maxSteps.
         if(!singleStep && step == branchPoint && width > 1.0f) {
            this.carveTunnel(random.nextLong(), chunkX, chunkZ, primer, x, y, z, random.nextFloat() * 0.5f + 0.5f, yaw - 1.5707964f, pitch / 3.0f, step, maxSteps, 1.0D);
            this.carveTunnel(random.nextLong(), chunkX, chunkZ, primer, x, y, z, random.nextFloat() * 0.5f + 0.5f, yaw + 1.5707964f, pitch / 3.0f, step, maxSteps, 1.0D);
            return;
         }

         // Ordinary tunnels skip carving on about one step in four while still moving along the
         // path.
         if(singleStep || random.nextInt(4) != 0) {
            double dx = x - centerX;
            double dz = z - centerZ;
            double remaining = maxSteps - step;
            double maxDistance = width + 2.0f + 16.0f;
            // Squared reachability cutoff: when the remaining steps can no longer bring the tunnel
            // near this chunk's centre, nothing more is carved; e.g. 10 steps left and width 2
            // give maxDistance 20, exiting once dx squared plus dz squared exceeds 500.
            if(dx * dx + dz * dz - remaining * remaining > maxDistance * maxDistance) {
               return;
            }

            if(x >= centerX - 16.0D - radius * 2.0D && z >= centerZ - 16.0D - radius * 2.0D && x <= centerX + 16.0D + radius * 2.0D && z <= centerZ + 16.0D + radius * 2.0D) {
               // Box around the ellipsoid in chunk-local coordinates, padded by one block and then
               // clamped to the chunk and to heights 1 through 120.
               int minX = MathHelper.floor(x - radius) - chunkX * 16 - 1;
               int maxX = MathHelper.floor(x + radius) - chunkX * 16 + 1;
               int minY = MathHelper.floor(y - verticalRadius) - 1;
               int maxY = MathHelper.floor(y + verticalRadius) + 1;
               int minZ = MathHelper.floor(z - radius) - chunkZ * 16 - 1;
               int maxZ = MathHelper.floor(z + radius) - chunkZ * 16 + 1;
               if(minX < 0) {
                  minX = 0;
               }

               if(maxX > 16) {
                  maxX = 16;
               }

               if(minY < 1) {
                  minY = 1;
               }

               if(maxY > 120) {
                  maxY = 120;
               }

               if(minZ < 0) {
                  minZ = 0;
               }

               if(maxZ > 16) {
                  maxZ = 16;
               }

               boolean hitLava = false;

               int localX;
               // Lava in or around the carved area cancels this step
               for(localX = minX; !hitLava && localX < maxX; ++localX) {
                  for(int localZ = minZ; !hitLava && localZ < maxZ; ++localZ) {
                     for(int localY = maxY + 1; !hitLava && localY >= minY - 1; --localY) {
                        if(localY >= 0 && localY < 128) {
                           BlockState state = primer.getBlockState(localX, localY, localZ);
                           if(state.getBlock() == Blocks.flowingLava || state.getBlock() == Blocks.LAVA) {
                              hitLava = true;
                           }

                           // Interior columns jump to the bottom layer, so only their top and
                           // bottom layers are scanned, while edge columns are scanned at full
                           // height; minY - 1 is excluded so the loop still ends.
                           if(localY != minY - 1 && localX != minX && localX != maxX - 1 && localZ != minZ && localZ != maxZ - 1) {
                              localY = minY;
                           }
                        }
                     }
                  }
               }

               if(!hitLava) {
                  for(localX = minX; localX < maxX; ++localX) {
                     double relX = (localX + chunkX * 16 + 0.5D - x) / radius;

                     for(int localZ = minZ; localZ < maxZ; ++localZ) {
                        double relZ = (localZ + chunkZ * 16 + 0.5D - z) / radius;

                        for(int localY = maxY; localY > minY; --localY) {
                           double relY = (localY - 1 + 0.5D - y) / verticalRadius;
                           // Offsets are in radius units; points below -0.7 vertically stay solid,
                           // giving the tunnel a flat floor.
                           if(relY > -0.7D && relX * relX + relY * relY + relZ * relZ < 1.0D) {
                              BlockState state = primer.getBlockState(localX, localY, localZ);
                              // Only these three block types become air; anything else inside the
                              // ellipsoid stays.
                              if(state.getBlock() == Blocks.NETHERRACK || state.getBlock() == Blocks.dirt || state.getBlock() == Blocks.grass) {
                                 primer.setBlockState(localX, localY, localZ, Blocks.AIR.createDefaultBlockState());
                              }
                           }
                        }
                     }
                  }

                  if(singleStep) {
                     return;
                  }
               }
            }
         }
      }

   }

   @Override
   protected void generate(World world, int originChunkX, int originChunkZ, int chunkX, int chunkZ, ChunkPrimer primer) {
      // Nested nextInt calls give 0 to 9 tunnels biased toward few, and four chunks in five get
      // none at all.
      int tunnelCount = this.rand.nextInt(this.rand.nextInt(this.rand.nextInt(10) + 1) + 1);
      if(this.rand.nextInt(5) != 0) {
         tunnelCount = 0;
      }

      for(int tunnel = 0; tunnel < tunnelCount; ++tunnel) {
         double startX = originChunkX * 16 + this.rand.nextInt(16);
         double startY = this.rand.nextInt(128);
         double startZ = originChunkZ * 16 + this.rand.nextInt(16);
         int branches = 1;
         // One start in four also gets a room and then 1 to 4 tunnels instead of 1.
         if(this.rand.nextInt(4) == 0) {
            this.addTunnel(this.rand.nextLong(), chunkX, chunkZ, primer, startX, startY, startZ);
            branches += this.rand.nextInt(4);
         }

         for(int branch = 0; branch < branches; ++branch) {
            float yaw = this.rand.nextFloat() * 3.1415927F * 2.0f;
            float pitch = (this.rand.nextFloat() - 0.5f) * 2.0f / 8.0f;
            float width = this.rand.nextFloat() * 2.0f + this.rand.nextFloat();
            // Width here is 0 to 6, and step 0 with maxSteps 0 makes carveTunnel derive the length
            // from range.
            this.carveTunnel(this.rand.nextLong(), chunkX, chunkZ, primer, startX, startY, startZ, width * 2.0f, yaw, pitch, 0, 0, 0.5D);
         }
      }

   }
}
