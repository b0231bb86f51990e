/*
 * Carves cave tunnels into one chunk's block buffer (primer). carveChunk uses the shared field
 * random to decide how many cave start points the chunk gets, and launches tunnels from each
 * point, sometimes after a carveCaveSegment room. carveCaveTunnel walks a path one block per step
 * with its own Random seeded from the given seed, letting yaw and pitch drift. At each step it
 * hollows an ellipsoid clipped to the chunk, unless water lies in or around that box. A tunnel may
 * split once into two thinner perpendicular tunnels and then stops; isCarvableBlock decides which
 * blocks may be replaced.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Random;

public class CaveGenerator extends BaseMapGenerator {
	private static final String TAG = "CL_00000393";

	/**
	 * Makes a room. Passing -1 for startStep and tunnelLength makes carveCaveTunnel derive a
	 * length, start halfway along with isSecondHalf set, and return after its first step that
	 * carves. Radius is in [1, 7), and heightScale 0.5 gives half the horizontal radius
	 * vertically.
	 */
	protected void carveCaveSegment(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z) {
		carveCaveTunnel(seed, chunkX, chunkZ, primer, x, y, z, 1.0F + random.nextFloat() * 6.0F, 0.0F, 0.0F, -1, -1, 0.5D);
	}
	
	/**
	 * x, y and z are world coordinates of the path start. centerX and centerZ are the middle of
	 * chunk (chunkX, chunkZ), and writes go only to that chunk's local 0..15 columns.
	 */
	protected void carveCaveTunnel(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z, float radius, float yaw, float pitch, int startStep, int tunnelLength, double heightScale) {
        double centerX = chunkX * 16 + 8;
        double centerZ = chunkZ * 16 + 8;
        float yawVel = 0.0F;
        float pitchVel = 0.0F;
        // This local Random shadows the field, so the path depends only on the arguments and
        // repeats exactly for the same seed.
        Random random = new Random(seed);

        if (tunnelLength <= 0)
        {
            // Derives a length when none is given. For example, with worldChunkHeight 8, maxLength
            // is 112, and the length becomes 112 minus nextInt(28), so 85 to 112.
            int maxLength = this.worldChunkHeight * 16 - 16;
            tunnelLength = maxLength - random.nextInt(maxLength / 4);
        }

        boolean isSecondHalf = false;

        if (startStep == -1)
        {
            // A room starts at the midpoint, where the sine profile below is widest.
            startStep = tunnelLength / 2;
            isSecondHalf = true;
        }

        // The split point lies in [tunnelLength/4, 3*tunnelLength/4). For a length of 100 that is
        // step 25 to 74.
        int branchStep = random.nextInt(tunnelLength / 2) + tunnelLength / 4;

        // One tunnel in six keeps 92% of its pitch per step instead of 70%, so its slopes last
        // longer.
        for (boolean isWide = random.nextInt(6) == 0; startStep < tunnelLength; ++startStep)
        {
            // The radius follows a half sine over the length. With radius 2, it is 1.5 at step 0
            // and 3.5 at the midpoint.
            double horizontalRadius = 1.5D + (double)(MathHelper.sin((float)startStep * (float)Math.PI / (float)tunnelLength) * radius * 1.0F);
            double verticalRadius = horizontalRadius * heightScale;
            float cosPitch = MathHelper.cos(pitch);
            float sinPitch = MathHelper.sin(pitch);
            // Each step moves one block along the yaw/pitch direction.
            x += (double)(MathHelper.cos(yaw) * cosPitch);
            y += (double)sinPitch;
            z += (double)(MathHelper.sin(yaw) * cosPitch);

            if (isWide)
            {
                pitch *= 0.92F;
            }
            else
            {
                pitch *= 0.7F;
            }

            // The angles change by smoothed velocities. The velocities decay, then get random
            // kicks in (-2, 2) for pitch and (-4, 4) for yaw before scaling, so the path wanders
            // without sharp turns.
            pitch += pitchVel * 0.1F;
            yaw += yawVel * 0.1F;
            pitchVel *= 0.9F;
            yawVel *= 0.75F;
            pitchVel += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            yawVel += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;

            // At the split step, two children continue from this point at ±90° yaw with pitch/3
            // and radius in [0.5, 1), and the parent ends. Because a child's radius is under 1,
            // the radius > 1 test keeps children from splitting again.
            if (!isSecondHalf && startStep == branchStep && radius > 1.0F && tunnelLength > 0)
            {
                carveCaveTunnel(random.nextLong(), chunkX, chunkZ, primer, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw - ((float)Math.PI / 2F), pitch / 3.0F, startStep, tunnelLength, 1.0D);
                carveCaveTunnel(random.nextLong(), chunkX, chunkZ, primer, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw + ((float)Math.PI / 2F), pitch / 3.0F, startStep, tunnelLength, 1.0D);
                return;
            }

            // Outside rooms, about one step in four carves nothing.
            if (isSecondHalf || random.nextInt(4) != 0)
            {
                double dx = x - centerX;
                double dz = z - centerZ;
                double dy = (double)(tunnelLength - startStep);
                double maxDist = (double)(radius + 2.0F + 16.0F);

                // Stops when the horizontal distance from the chunk centre, squared, exceeds the
                // remaining steps squared by more than (radius + 18) squared. Example: 1600 - 100
                // > 400 for a distance of 40, 10 steps left and radius 2.
                if (dx * dx + dz * dz - dy * dy > maxDist * maxDist)
                {
                    return;
                }

                // Carves only when the point is within 16 blocks of the chunk centre plus twice
                // the radius.
                if (x >= centerX - 16.0D - horizontalRadius * 2.0D && z >= centerZ - 16.0D - horizontalRadius * 2.0D && x <= centerX + 16.0D + horizontalRadius * 2.0D && z <= centerZ + 16.0D + horizontalRadius * 2.0D)
                {
                    // Converts the box to chunk-local coordinates with one extra block on each
                    // side. The max bounds are exclusive and are clamped to 16, and Y is clamped
                    // to [1, 248].
                    int minX = MathHelper.floor(x - horizontalRadius) - chunkX * 16 - 1;
                    int maxX = MathHelper.floor(x + horizontalRadius) - chunkX * 16 + 1;
                    int minY = MathHelper.floor(y - verticalRadius) - 1;
                    int maxY = MathHelper.floor(y + verticalRadius) + 1;
                    int minZ = MathHelper.floor(z - horizontalRadius) - chunkZ * 16 - 1;
                    int maxZ = MathHelper.floor(z + horizontalRadius) - chunkZ * 16 + 1;

                    if (minX < 0) minX = 0;
                    if (maxX > 16) maxX = 16;
                    if (minY < 1) minY = 1;
                    if (maxY > 248) maxY = 248;
                    if (minZ < 0) minZ = 0;
                    if (maxZ > 16) maxZ = 16;

                    // If any water is found, this step carves nothing, so tunnels stop short of
                    // water.
                    boolean hitLiquid = false;

                    for (int bx = minX; !hitLiquid && bx < maxX; ++bx) {
                        for (int bz = minZ; !hitLiquid && bz < maxZ; ++bz) {
                            // Scans from one layer above maxY to one below minY.
                            for (int by = maxY + 1; !hitLiquid && by >= minY - 1; --by) {
                                
                                if (by >= 0 && by < 256) {
                                    
                                    BlockState state = primer.getBlockState(bx, by, bz);
                                    
                                    if (state.getBlock() == Blocks.WATER || state.getBlock() == Blocks.FLOWING_WATER)
                                    {
                                        hitLiquid = true;
                                    }

                                    // Inside the box only the top and bottom layers need checking
                                    if (by != minY - 1 && bx != minX && bx != maxX - 1 && bz != minZ && bz != maxZ - 1)
                                    {
                                        by = minY;
                                    }
                                }
                            }
                        }
                    }

                    if (!hitLiquid)
                    {
                        for (int bx = minX; bx < maxX; ++bx)
                        {
                            // nx, ny and nz are block-centre offsets from the path point, divided
                            // by the radii. A sum of squares below 1 means the block is inside the
                            // ellipsoid, and the column test here skips columns outside the disc.
                            double nx = ((double)(bx + chunkX * 16) + 0.5D - x) / horizontalRadius;

                            for (int bz = minZ; bz < maxZ; ++bz)
                            {
                                double nz = ((double)(bz + chunkZ * 16) + 0.5D - z) / horizontalRadius;
                                boolean isGrass = false;

                                if (nx * nx + nz * nz < 1.0D)
                                {
                                    for (int by = maxY; by > minY; --by)
                                    {
                                        // ny uses by - 1, so the ellipsoid is tested one block
                                        // below the block that is written.
                                        double ny = ((double)(by - 1) + 0.5D - y) / verticalRadius;

                                        // ny > -0.7 leaves the lowest part of the ellipsoid solid.
                                        // With verticalRadius 2, blocks more than 1.4 below the
                                        // centre stay, giving a flat floor.
                                        if (ny > -0.7D && nx * nx + ny * ny + nz * nz < 1.0D)
                                        {
                                            BlockState state = primer.getBlockState(bx, by, bz);
                                            // A null state above is treated as air.
                                            BlockState above = (BlockState)Objects.firstNonNull(primer.getBlockState(bx, by + 1, bz), Blocks.AIR.getDefaultState());

                                            // The column is scanned top down, so once grass or
                                            // mycelium is cut, isGrass stays set for the blocks
                                            // below.
                                            if (state.getBlock() == Blocks.GRASS || state.getBlock() == Blocks.MYCELIUM)
                                            {
                                                isGrass = true;
                                            }

                                            if (isCarvableBlock(state, above))
                                            {
                                                // Blocks at by 10 or below become lava instead of
                                                // air.
                                                if (by - 1 < 10)
                                                {
                                                    primer.setBlockState(bx, by, bz, Blocks.LAVA.getDefaultState());
                                                }
                                                else
                                                {
                                                    primer.setBlockState(bx, by, bz, Blocks.AIR.getDefaultState());
                                                    
                                                    // Sand left over the new hollow becomes sandstone,
                                                    // or red sandstone for the red variant.
                                                    if (above.getBlock() == Blocks.SAND) {
                                                    	
                                                    	primer.setBlockState(bx, by + 1, bz, above.getValue(BlockSand.VARIANT) == SandType.RED_SAND ? Blocks.RED_SANDSTONE.getDefaultState() : Blocks.SANDSTONE.getDefaultState());
                                                    }
                                            
                                                    // Once grass or mycelium has been cut in this
                                                    // column, dirt just under a carved block takes the
                                                    // biome's top block.
                                                    if (isGrass && primer.getBlockState(bx, by - 1, bz).getBlock() == Blocks.DIRT)
                                                    {
                                                        primer.setBlockState(bx, by - 1, bz, this.world.getBiome(new BlockPos(bx + chunkX * 16, 0, bz + chunkZ * 16)).topBlock.getBlock().getDefaultState());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A room finishes after its first carving step.
                        if (isSecondHalf)
                        {
                            return;
                        }
                    }
                }
            }
        }
    }

	/**
	 * Sand and gravel are carved only when a non-air block sits above them. Sand or gravel
	 * directly under air is kept.
	 */
	protected boolean isCarvableBlock(BlockState state, BlockState above) {
		
		return (state.getBlock() == Blocks.STONE) ? true : 
				(state.getBlock() == Blocks.GRASS) ? true :
				(state.getBlock() == Blocks.DIRT) ? true :
				(state.getBlock() == Blocks.HARDENED_CLAY) ? true :
				(state.getBlock() == Blocks.STAINED_HARDENED_CLAY) ? true :
				(state.getBlock() == Blocks.SANDSTONE) ? true :
				(state.getBlock() == Blocks.RED_SANDSTONE) ? true :
				(state.getBlock() == Blocks.MYCELIUM) ? true :
				(state.getBlock() == Blocks.SNOW_LAYER) ? true :
				((state.getBlock() == Blocks.SAND || state.getBlock() == Blocks.GRAVEL) && above.getBlock().getMaterial() != Material.AIR);
	}

	@Override
	protected void carveChunk(World world, int chunkX, int chunkZ, int startStep, int tunnelLength, ChunkPrimer primer) {
		// Three nested draws bias the count toward small values in 0..14. Then six chunks in seven
		// get none.
		int nextInt = this.random.nextInt(this.random.nextInt(this.random.nextInt(15) + 1) + 1);

		if (this.random.nextInt(7) != 0)
		{
			nextInt = 0;
		}

		for (int i4 = 0; i4 < nextInt; ++i4) {

			double x = (double) (chunkX * 16 + this.random.nextInt(16));
			// y is in 0..126, biased toward low values.
			double y = (double) this.random.nextInt(this.random.nextInt(120) + 8);
			double z = (double) (chunkZ * 16 + this.random.nextInt(16));
			int i5 = 1;

			// One start in four first gets a room and then 1 to 4 tunnels from the same point. The
			// others get one tunnel.
			if (this.random.nextInt(4) == 0) {
				this.carveCaveSegment(this.random.nextLong(), startStep, tunnelLength, primer, x, y, z);

				i5 += this.random.nextInt(4);
			}

			for (int i6 = 0; i6 < i5; ++i6) {
				float yaw = this.random.nextFloat() * ((float) Math.PI * 2F);
				float pitch = (this.random.nextFloat() - 0.5F) * 2.0F / 8.0F;
				// Radius is in [0, 3). One tunnel in ten is scaled by a further 1 to 4.
				float radius = this.random.nextFloat() * 2.0F + this.random.nextFloat();

				if (this.random.nextInt(10) == 0) {
					radius *= this.random.nextFloat() * this.random.nextFloat() * 3.0F + 1.0F;
				}

				// startStep 0 and tunnelLength 0 make carveCaveTunnel derive a full length, with a
				// round cross section (heightScale 1).
				this.carveCaveTunnel(this.random.nextLong(), startStep, tunnelLength, primer, x, y, z, radius, yaw,
						pitch, 0, 0, 1.0D);
			}
		}
	}
}
