package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Builds overworld chunks in stages: density noise shapes stone and fluid, biomes replace the
 * surface, carvers and structure generators edit the block buffer, and populate later adds lakes,
 * dungeons, decoration, ice and snow.
 */
public class OverworldChunkGenerator implements ChunkProvider {
	private Random random;
	private OctaveNoise lowerNoise;
	private OctaveNoise upperNoise;
	private OctaveNoise selectorNoise;
	private SurfaceNoise surfaceNoise;
	public OctaveNoise depthNoise;
	public OctaveNoise temperatureNoise;
	public OctaveNoise scaleNoise;
	private World world;

	/** Are map features (strongholds, etc) enabled in this generation. */
	private final boolean mapFeaturesEnabled;
	private WorldType worldType;

	/**
	 * Holds the terrain density noise that is used to generate chunks.
	 */
	private final double[] noiseColumns;

	/**
	 * Used to store the 5x5 parabolic field that is used during terrain
	 * generation.
	 */
	private final float[] parabolicField;
	private ChunkGeneratorSettings settings = ChunkGeneratorSettingsFactory.parse("").build();
	/**
	 * Fluid that fills empty space below sea level; water unless the settings string given to the
	 * constructor asks for lava oceans.
	 */
	private Block terrainMode = Blocks.WATER;

	/** Holds the surface noise used when building the biome surfaces */
	private double[] surfaceBuffer = new double[256];
	private MapGenerator caveGenerator = new CaveGenerator();
	private RingStructureGenerator strongholdGenerator = new RingStructureGenerator();
	private CaveGenerator2 ravineGenerator = new CaveGenerator2();
	private MineshaftGenerator mineshaftGenerator = new MineshaftGenerator();
	private MapGenerator villageGenerator = new MapGenerator();
	private MapGenerator scatteredFeatureGenerator = new TerrainCarver();
	private OceanMonumentGenerator oceanMonumentGenerator = new OceanMonumentGenerator();
	private LootTable[] biomes;
	/**
	 * These four buffers are reused between chunks: each is passed back into its noise generator,
	 * and the returned array is stored.
	 */
	double[] depthValues;
	double[] lowerNoiseValues;
	double[] upperNoiseValues;
	double[] temperatureValues;

	/** Class identifier tag. */
	private static final String CLASS_ID = "CL_00000396";

	/**
	 * Every noise generator draws from the one Random seeded with seed, in a fixed order, so
	 * reordering these constructions changes the terrain produced for a given seed.
	 */
	public OverworldChunkGenerator(World world, long seed, boolean generateStructures, String str) {
		this.world = world;
		mapFeaturesEnabled = generateStructures;
		worldType = world.getWorldInfo().getWorldType();
		random = new Random(seed);
		lowerNoise = new OctaveNoise(random, 16);
		upperNoise = new OctaveNoise(random, 16);
		selectorNoise = new OctaveNoise(random, 8);
		surfaceNoise = new SurfaceNoise(random, 4);
		depthNoise = new OctaveNoise(random, 10);
		temperatureNoise = new OctaveNoise(random, 16);
		scaleNoise = new OctaveNoise(random, 8);
		// 825 = 5 * 5 * 33: a 5x5 grid of columns, each holding 33 vertical density samples.
		noiseColumns = new double[825];
		parabolicField = new float[25];

		for (int i = -2; i <= 2; ++i) {
			for (int k = -2; k <= 2; ++k) {
				// Weight falls with distance from the centre: (0,0) gives 10/sqrt(0.2) ≈ 22.4 and
				// the corner (2,2) gives 10/sqrt(8.2) ≈ 3.5; the stored index is i+2 + (k+2)*5.
				float f = 10.0F / MathHelper.sqrt(i * i + k * k + 0.2F);
				parabolicField[i + 2 + (k + 2) * 5] = f;
			}
		}

		if (str != null) {
			settings = ChunkGeneratorSettingsFactory
					.parse(str).build();
			terrainMode = (this.settings.useLavaOceans ? Blocks.LAVA : Blocks.WATER);
		}
	}

	/**
	 * Generates the shape of the terrain for the chunk as stone and fills the
	 * space below sea level with the ocean block
	 */
	public void generateTerrainBlocks(int x, int z, ChunkPrimer primer) {
		// Fetches a 10x10 biome grid at quarter resolution, starting two cells before the chunk,
		// so the 5x5 blur in computeNoiseColumns can read two cells beyond each of its 5x5
		// columns.
		biomes = world.getBiomeProvider().getBiomesForGeneration(biomes, x * 4 - 2, z * 4 - 2,
				10, 10);
		// Each noise cell spans 4 blocks horizontally, so chunk x maps to noise coordinate x*4.
		computeNoiseColumns(x * 4, 0, z * 4);

		for (int i = 0; i < 4; ++i) {
			int j = i * 5;
			int k = (i + 1) * 5;

			for (int l = 0; l < 4; ++l) {
				// Start indices of the four corner columns of cell (i, l): x1 is (i,l), z1 is
				// (i,l+1), x2 is (i+1,l), z2 is (i+1,l+1), each column 33 samples long.
				int x1 = (j + l) * 33;
				int z1 = (j + l + 1) * 33;
				int x2 = (k + l) * 33;
				int z2 = (k + l + 1) * 33;

				// 32 cells of 8 blocks give 256 rows; reading y+1 is why each column holds 33
				// samples.
				for (int y = 0; y < 32; ++y) {
					double d0 = 0.125D;
					double noise00 = noiseColumns[x1 + y];
					double noise01 = noiseColumns[z1 + y];
					double noise10 = noiseColumns[x2 + y];
					double noise11 = noiseColumns[z2 + y];
					// Per-block vertical step for each corner: one eighth of the difference to the
					// next sample up.
					double sloinvy = (noiseColumns[x1 + y + 1] - noise00) * d0;
					double siloinvy = (noiseColumns[z1 + y + 1] - noise01) * d0;
					double sliinvy = (noiseColumns[x2 + y + 1] - noise10) * d0;
					double sllinvy = (noiseColumns[z2 + y + 1] - noise11) * d0;

					for (int subY = 0; subY < 8; ++subY) {
						double d1 = 0.25D;
						double oloin00 = noise00;
						double oloin01 = noise01;
						// Steps along the first horizontal axis, a quarter of the corner
						// difference per block.
						double oloinx00 = (noise10 - noise00) * d1;
						double oloinx01 = (noise11 - noise01) * d1;

						for (int subX = 0; subX < 4; ++subX) {
							double d2 = 0.25D;
							double loinz00 = (oloin01 - oloin00) * d2;
							// Starts one step back because the pre-increment below adds a step
							// before the first use, so subZ = 0 gets exactly oloin00.
							double loinz = oloin00 - loinz00;

							for (int subZ = 0; subZ < 4; ++subZ) {
								// Positive density becomes stone; otherwise the block is filled
								// with fluid only below sea level, and any other block is left as
								// the primer holds it.
								if ((loinz += loinz00) > 0.0D) {
									primer.setBlockState(i * 4 + subX, y * 8 + subY, l * 4 + subZ,
											Blocks.STONE.getDefaultState());
								} else if (y * 8 + subY < settings.seaLevel) {
									primer.setBlockState(i * 4 + subX, y * 8 + subY, l * 4 + subZ,
											terrainMode.getDefaultState());
								}
							}

							oloin00 += oloinx00;
							oloin01 += oloinx01;
						}

						// Moves all four corner values up one block for the next subY.
						noise00 += sloinvy;
						noise01 += siloinvy;
						noise10 += sliinvy;
						noise11 += sllinvy;
					}
				}
			}
		}
	}

	/**
	 * Replaces the stone that was placed in with blocks that match the biome
	 */
	public void buildSurface(int x, int z, ChunkPrimer primer, LootTable[] biomesIn) {
		double oneThird = 1.0D / 32.0D;
		// The step 2/32 = 0.0625 per block is used along both horizontal axes.
		surfaceBuffer = surfaceNoise.getRegion(surfaceBuffer, x * 16, z * 16,
				16, 16, oneThird * 2.0D, oneThird * 2.0D, 1.0D);

		for (int i = 0; i < 16; ++i) {
			for (int j = 0; j < 16; ++j) {
				// Biome and surface noise share the index j + i*16, with i along x and j along z.
				LootTable biome = biomesIn[j + i * 16];
				biome.generateTerrain(world, random, primer, (x * 16 + i), (z * 16 + j),
						surfaceBuffer[j + i * 16]);
			}
		}
	}

	@Override
	public Chunk provideChunk(int x, int z) {
		// Reseeds from the chunk coordinates alone, so the draws buildSurface makes for a chunk
		// depend only on x and z.
		random.setSeed((long) x * 341873128712L + (long) z * 132897987541L);
		ChunkPrimer primer = new ChunkPrimer();
		generateTerrainBlocks(x, z, primer);
		// Replaces the 10x10 generation-scale grid with a full 16x16 per-block grid; this must
		// follow generateTerrainBlocks, which read the coarse grid.
		biomes = world.getBiomeProvider().getBiomes(biomes, x * 16, z * 16,
				16, 16);
		buildSurface(x, z, primer, biomes);

		if (settings.useCaves) {
			caveGenerator.generate(this, world, x, z, primer);
		}

		if (settings.useScatteredFeatures) {
			scatteredFeatureGenerator.generate(this, world, x, z, primer);
		}

		// Caves and scattered features need only their setting; these generators also need
		// mapFeaturesEnabled.
		if (settings.useMineshafts && mapFeaturesEnabled) {
			mineshaftGenerator.generate(this, world, x, z, primer);
		}

		if (settings.useRavines && mapFeaturesEnabled) {
			ravineGenerator.generate(this, world, x, z, primer);
		}

		if (settings.useStrongholds && mapFeaturesEnabled) {
			strongholdGenerator.generate(this, world, x, z, primer);
		}

		if (settings.useVillages && mapFeaturesEnabled) {
			villageGenerator.generate(this, world, x, z, primer);
		}

		if (settings.useMonuments && mapFeaturesEnabled) {
			oceanMonumentGenerator.generate(this, world, x, z, primer);
		}

		Chunk chunk = new Chunk(world, primer, x, z);
		byte[] bs = chunk.getBiomeArray();

		// Copies biome ids into the chunk; biomes must hold at least bs.length entries.
		for (int k = 0; k < bs.length; ++k) {
			bs[k] = (byte) (biomes[k].biomeId);
		}

		// Runs after every block edit so the sky light matches the final blocks.
		chunk.generateSkylightMap();
		return chunk;
	}

	private void computeNoiseColumns(int x, int y, int z) {
		temperatureValues = temperatureNoise.generateNoise2D(temperatureValues, x, z,
				5, 5, (double) settings.temperatureNoiseScaleX,
				(double) settings.temperatureNoiseScaleZ,
				(double) settings.temperatureNoiseScaleExponent);
		float f = settings.coordinateScale;
		float f1 = settings.heightScale;
		// Despite the field name, this is the selector noise; it becomes the blend factor between
		// lower and upper noise.
		depthValues = selectorNoise.generateNoise(depthValues, x, y, z, 5, 33, 5,
				(double) (f / settings.selectorNoiseScaleX),
				(double) (f1 / settings.selectorNoiseScaleY),
				(double) (f / settings.selectorNoiseScaleZ));
		lowerNoiseValues = lowerNoise.generateNoise(lowerNoiseValues, x, y, z, 5, 33, 5,
				(double) f, (double) f1, (double) f);
		upperNoiseValues = upperNoise.generateNoise(upperNoiseValues, x, y, z, 5, 33, 5,
				(double) f, (double) f1, (double) f);
		int increments = 0;
		int l = 0;
		int i1 = 0;
		int j1 = 0;

		for (int k1 = 0; k1 < 5; ++k1) {
			for (int l1 = 0; l1 < 5; ++l1) {
				float f2 = 0.0F;
				float f3 = 0.0F;
				float f4 = 0.0F;
				int i2 = 2;
				// The centre biome of this column sits two cells into the margin of the 10-wide
				// grid.
				LootTable biomegenbase = biomes[k1 + 2 + (l1 + 2) * 10];

				for (int j2 = -i2; j2 <= i2; ++j2) {
					for (int k2 = -i2; k2 <= i2; ++k2) {
						LootTable biomegenbase1 = biomes[k1 + j2 + 2 + (l1 + k2 + 2) * 10];
						float f5 = settings.biomeDepthOffset
								+ biomegenbase1.baseHeight * settings.biomeDepthWeight;
						float f6 = settings.biomeScaleOffset
								+ biomegenbase1.heightVariation * settings.biomeScaleWeight;
						// Amplified worlds boost only raised biomes: depth 0.5 becomes 2.0 and
						// scale 0.1 becomes 1.4.
						if (worldType == WorldType.AMPLIFIED && f5 > 0.0F) {
							f5 = 1.0F + f5 * 2.0F;
							f6 = 1.0F + f6 * 4.0F;
						}

						float f7 = parabolicField[j2 + 2 + (k2 + 2) * 5]
								/ (f5 + 2.0F);
						// Neighbours higher than the centre count for half, so high ground spreads
						// less into lower columns.
						if (biomegenbase1.baseHeight > biomegenbase.baseHeight) {
							f7 /= 2.0F;
						}

						f2 += f6 * f7;
						f3 += f5 * f7;
						f4 += f7;
					}
				}

				// Weighted averages; scale is remapped as 0.1 + 0.9x and depth as (4x - 1)/8, so
				// an average depth of 0.1 gives -0.075.
				f2 = f2 / f4;
				f3 = f3 / f4;
				f2 = f2 * 0.9F + 0.1F;
				f3 = (f3 * 4.0F - 1.0F) / 8.0F;
				// The 2D noise becomes a depth offset: 8000 gives 1, then 3*1-2 = 1, then /8 =
				// 0.125; 0 gives -2, then /2 = -1, then /1.4/2 ≈ -0.357. Results lie between about
				// -0.357 and 0.125.
				double d7 = (double) temperatureValues[j1] / 8000.0D;
				if (d7 < 0.0D) {
					d7 = -d7 * 0.3D;
				}

				d7 = d7 * 3.0D - 2.0D;
				if (d7 < 0.0D) {
					d7 = d7 / 2.0D;
					if (d7 < -1.0D) {
						d7 = -1.0D;
					}

					d7 = d7 / 1.4D;
					d7 = d7 / 2.0D;
				} else {
					if (d7 > 1.0D) {
						d7 = 1.0D;
					}

					d7 = d7 / 8.0D;
				}

				// Advances one entry per column, matching the 5x5 layout of temperatureValues.
				++j1;
				double d8 = (double) f3;
				double d9 = (double) f2;
				d8 = d8 + d7 * 0.2D;
				d8 = d8 * (double) settings.baseSize / 8.0D;
				// d0 is the sample index where the height falloff is zero; with d8 = 0 it equals
				// baseSize.
				double d0 = (double) settings.baseSize + d8 * 4.0D;

				for (int l2 = 0; l2 < 33; ++l2) {
					// Falloff grows with distance from d0, scaled by stretchY * 0.5 and divided by
					// the scale variation; below d0 it is negative and quadrupled, so density
					// rises quickly under the surface.
					double d1 = ((double) l2 - d0)
							* (double) settings.stretchY * 128.0D
							/ 256.0D / d9;
					if (d1 < 0.0D) {
						d1 *= 4.0D;
					}

					double d2 = lowerNoiseValues[increments] / (double) settings.lowerLimitScale;
					double d3 = upperNoiseValues[increments] / (double) settings.upperLimitScale;
					// Maps the selector sample to the factor used to blend the lower and upper
					// noise values.
					double d4 = (depthValues[increments] / 10.0D + 1.0D) / 2.0D;
					double d5 = MathHelper.clampedLerp(d2, d3, d4) - d1;
					// The top three samples fade toward -10: index 30 gets one third of the way,
					// and index 32 is exactly -10.
					if (l2 > 29) {
						double d6 = (double) ((float) (l2 - 29) / 3.0F);
						d5 = d5 * (1.0D - d6) + -10.0D * d6;
					}

					noiseColumns[increments] = d5;
					++increments;
				}
			}
		}
	}

	@Override
	public boolean canSpawnAt(int x, int z) {
		return true;
	}

	@Override
	public void populate(ChunkProvider chunkProvider, int chunkX, int chunkZ) {
		// Set for the whole population pass and cleared at its end.
		PopulationState.populating = true;
		int i = chunkX * 16;
		int j = chunkZ * 16;
		BlockPosition blockpos = new BlockPosition(i, 0, j);
		// Samples the biome 16 blocks in on both axes from the chunk origin.
		LootTable biomegenbase = world.getBiome(blockpos.addOffset(16, 0, 16));
		random.setSeed(world.getSeed());
		// nextLong()/2*2+1 always yields an odd multiplier; mixing both multipliers with the world
		// seed makes population repeatable per chunk, so the order of random draws after this
		// matters.
		long k = random.nextLong() / 2L * 2L + 1L;
		long l = random.nextLong() / 2L * 2L + 1L;
		random.setSeed((long) chunkX * k + (long) chunkZ * l ^ world.getSeed());
		boolean flag = false;
		ChunkCoordIntPair chunkcoordintpair = new ChunkCoordIntPair(chunkX, chunkZ);

		if (settings.useMineshafts && mapFeaturesEnabled) {
			mineshaftGenerator.generateStructure(world, random, chunkcoordintpair);
		}

		if (settings.useRavines && mapFeaturesEnabled) {
			// Records what the ravine generator returned; a true result suppresses both kinds of
			// lake.
			flag = ravineGenerator.generateStructure(world, random, chunkcoordintpair);
		}

		if (settings.useStrongholds && mapFeaturesEnabled) {
			this.strongholdGenerator.generateStructure(world, random, chunkcoordintpair);
		}

		if (settings.useVillages && mapFeaturesEnabled) {
			villageGenerator.generateStructure(world, random, chunkcoordintpair);
		}

		if (settings.useMonuments && mapFeaturesEnabled) {
			oceanMonumentGenerator.generateStructure(world, random, chunkcoordintpair);
		}

		if (biomegenbase != LootTable.DESERT && biomegenbase != LootTable.DESERT_HILLS
				&& settings.useWaterLakes && !flag
				&& random.nextInt(settings.waterLakeChance) == 0) {
			// The +8 offsets place features in a 16x16 area shifted half a chunk, overlapping
			// neighbouring chunks.
			int i1 = random.nextInt(16) + 8;
			int j1 = random.nextInt(256);
			int k1 = random.nextInt(16) + 8;
			(new LakeGenerator(Blocks.WATER)).place(
					world, random, blockpos.addOffset(i1, j1, k1));
		}

		if (!flag && random.nextInt(settings.lavaLakeChance / 10) == 0
				&& settings.useLavaLakes) {
			int i2 = random.nextInt(16) + 8;
			// Nested nextInt biases lava lakes low; those at height 63 or above need a further
			// 1-in-(lavaLakeChance/8) roll.
			int j2 = random.nextInt(random.nextInt(248) + 8);
			int k2 = random.nextInt(16) + 8;

			if (j2 < 63 || random.nextInt(settings.lavaLakeChance / 8) == 0) {
				(new LakeGenerator(Blocks.LAVA)).place(
						world, random, blockpos.addOffset(i2, j2, k2));
			}
		}

		if (settings.useDungeons) {
			// Makes dungeonChance placement attempts, each at a random position.
			for (int l2 = 0; l2 < settings.dungeonChance; ++l2) {
				int i3 = random.nextInt(16) + 8;
				int j3 = random.nextInt(256);
				int k3 = random.nextInt(16) + 8;
				(new DungeonGenerator()).place(world, random, blockpos.addOffset(i3, j3, k3));
			}
		}

		biomegenbase.decorate(world, random,
				new BlockPosition(i, 0, j));
		BiomeDecorator.populateArea(world, biomegenbase, i + 8, j + 8, 16, 16, random);
		// Ice and snow use the same half-chunk shifted area as the decorations.
		blockpos = blockpos.addOffset(8, 0, 8);

		for (int k2 = 0; k2 < 16; ++k2) {
			for (int l3 = 0; l3 < 16; ++l3) {
				BlockPosition blockpos1 = world.getTopPosition(blockpos.addOffset(k2, 0, l3));
				BlockPosition blockpos2 = blockpos1.down();

				if (world.canFreezeAt(blockpos2)) {
					world.setBlockState(blockpos2, Blocks.ICE.getDefaultState(), 2);
				}

				if (world.canSnowAt(blockpos1, true)) {
					world.setBlockState(blockpos1, Blocks.SNOW_LAYER.getDefaultState(), 2);
				}
			}
		}

		PopulationState.populating = false;
	}

	@Override
	public boolean generateStructures(ChunkProvider chunkProvider, Chunk chunkIn, int x, int z) {
		boolean flag = false;

		if (settings.useMonuments && mapFeaturesEnabled
				&& chunkIn.getInhabitedTime() < 3600L) {
			flag |= oceanMonumentGenerator.generateStructure(world, random, new ChunkCoordIntPair(x, z));
		}

		return flag;
	}

	@Override
	public boolean saveChunks(boolean saveAllChunks, ChunkSaveContext progressCallback) {
		return true;
	}

	@Override
	public void saveExtraData() {
	}

	@Override
	public boolean unloadQueuedChunks() {
		return false;
	}

	@Override
	public boolean canSave() {
		return true;
	}

	@Override
	public String makeString() {
		return "RandomLevelSource";
	}

	@Override
	public List getPossibleCreatures(CreatureType creatureType, BlockPosition pos) {
		LootTable biomegenbase = world.getBiome(pos);

		if (mapFeaturesEnabled) {
			if (creatureType == CreatureType.MONSTER
					&& villageGenerator.isInsideStructure(pos)) {
				return villageGenerator.getSpawnList();
			}

			if (creatureType == CreatureType.MONSTER
					&& settings.useMonuments
					&& oceanMonumentGenerator.isPositionInStructure(world, pos)) {
				return oceanMonumentGenerator.getMonsterSpawnList();
			}
		}

		return biomegenbase.getSpawnableList(creatureType);
	}

	@Override
	public BlockPosition findNearestStructure(World worldIn,
			String structureName, BlockPosition position) {
		// Only "Stronghold" is looked up; any other name returns null.
		return "Stronghold".equals(structureName) && strongholdGenerator != null
				? strongholdGenerator.findNearest(
						worldIn, position)
				: null;
	}

	@Override
	public int getLoadedChunkCount() {
		return 0;
	}

	@Override
	public void recreateStructures(Chunk checkChunk, int x, int z) {
		if (settings.useMineshafts && mapFeaturesEnabled) {
			mineshaftGenerator.generate(this, world, x, z, (ChunkPrimer) null);
		}

		if (settings.useRavines && mapFeaturesEnabled) {
			ravineGenerator.generate(this, world, x, z, (ChunkPrimer) null);
		}

		if (settings.useStrongholds && mapFeaturesEnabled) {
			strongholdGenerator.generate(this, world, x, z, (ChunkPrimer) null);
		}

		if (settings.useVillages && mapFeaturesEnabled) {
			villageGenerator.generate(this, world, x, z, (ChunkPrimer) null);
		}

		if (settings.useMonuments && mapFeaturesEnabled) {
			oceanMonumentGenerator.generate(this, world, x, z, (ChunkPrimer) null);
		}
	}

	@Override
	public Chunk provideChunkAt(BlockPosition pos) {
		// An arithmetic shift by 4 turns block coordinates into chunk coordinates and rounds
		// negatives down: -1 >> 4 is -1.
		return provideChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}
}
