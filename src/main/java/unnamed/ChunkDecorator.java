/*
 * Decorates one area of a world by placing ore and stone patches, plants, trees, mushrooms and
 * liquid springs around a base position, using one shared Random. decorate parses the world's
 * generator options into settings and builds the ore generators from their sizes. It then runs
 * generateFeatures, which calls generateOres first and then a fixed sequence of surface passes.
 * The world, random and base position are kept in fields only so the helpers can reach them during
 * one call, and decorate refuses to start while world is set. Every pass draws from the same
 * Random in order, so changing any draw shifts all later placements for a given seed.
 */
package unnamed;

import java.util.Random;

public class ChunkDecorator
{
    
	/**
	 * Set at the start of decorate and cleared at its end; a non-null value means a decoration is
	 * in progress.
	 */
	protected World world;
	/**
	 * Given by the caller for a single decorate call and cleared afterwards; every placement draws
	 * from it in a fixed order.
	 */
	protected Random random;
	/**
	 * Base position passed to decorate; every placement is an addOffset from it, and it is not
	 * cleared after the call.
	 */
	protected BlockPos blockPosFactory;
	/**
	 * Rebuilt from the world's generator options on each decorate call; supplies the ore sizes,
	 * counts and height ranges.
	 */
	protected GeneratorSettings settings;
	/** The world-gen generator for dirt. */
	protected WorldGenerator dirtOreGenerator;
	/** The world-gen generator for gravel. */
	protected WorldGenerator gravelOreGenerator;
	/** The world-gen generator for granite. */
	protected WorldGenerator granitePatchGenerator;
	/**
	 * Rebuilt in decorate from settings.coalSize, as are the other ore fields left unset here.
	 */
	protected WorldGenerator coalOreGenerator;
	/** The world-gen generator for diorite. */
	protected WorldGenerator dioritePatchGenerator;
	/** The world-gen generator for andesite. */
	protected WorldGenerator andesitePatchGenerator;
	/**
	 * Placed at the top solid block by the pass counted by melonsPerChunk.
	 */
	protected WorldGenerator flowerGenerator = new TreeCanopyFeature(4);
	/**
	 * Placed at the top solid block by the pass counted by reedStacksPerChunk, three attempts by
	 * default.
	 */
	protected WorldGenerator ironOreGenerator = new SurfacePatchFeature(Blocks.IRON_ORE, 7);
	/**
	 * Builds a gravel SurfacePatchFeature, placed at the top solid block by the pass counted by
	 * pumpkinsPerChunk.
	 */
	protected WorldGenerator goldOreGenerator = new SurfacePatchFeature(Blocks.GRAVEL, 6);
	/** The world-gen generator for redstone. */
	protected WorldGenerator redstoneOreGenerator;
	/** The world-gen generator for diamond. */
	protected WorldGenerator diamondOreGenerator;
	/** The world-gen generator for lapis. */
	protected WorldGenerator lapisOreGenerator;
	/**
	 * Rebuilt in decorate from settings.emeraldSize and placed by generateInRange.
	 */
	protected WorldGenerator emeraldOreGenerator;
	/**
	 * Rebuilt in decorate from settings.quartzSize; quartz is the only ore placed with the
	 * triangular height spread.
	 */
	protected WorldGenerator quartzOreGenerator;
	/**
	 * Shared by every flower attempt; each accepted attempt resets its block and type with add
	 * before generating.
	 */
	protected FlowerGenerator flowerTypeGenerator = new FlowerGenerator(Blocks.YELLOW_FLOWER, FlowerType.DANDELION);
	/**
	 * Used together with the red generator by the per-round mushroom rolls and by the one extra
	 * roll of each kind that follows them.
	 */
	protected WorldGenerator brownMushroomGenerator = new ClusterGenerator(Blocks.BROWN_MUSHROOM);
	protected WorldGenerator redMushroomGenerator = new ClusterGenerator(Blocks.RED_MUSHROOM);
	/**
	 * Placed at the heightmap position, reedsPerChunk2 times.
	 */
	protected WorldGenerator reedGenerator = new ReedFeature();
	/**
	 * Used by the cactusPerChunk pass and by a fixed pass of ten attempts.
	 */
	protected WorldGenerator treeGenerator = new TreeGenerator();
	protected WorldGenerator pumpkinGenerator = new PumpkinFeature();
	/**
	 * Placed reedsPerChunk times, each time after the spot is dropped onto the first non-air block
	 * below it.
	 */
	protected WorldGenerator cactusGenerator = new CactusFeature();
	/**
	 * Each count sets how many attempts one pass makes, and zero skips that pass. This one counts
	 * the cactusGenerator pass.
	 */
	protected int reedsPerChunk;
	/**
	 * Base number of tree attempts; generateFeatures adds one more with a 1 in 10 chance.
	 */
	protected int treesPerChunk;
	protected int flowersPerChunk = 2;
	/**
	 * Attempts with a grass generator newly created from the feature source each time.
	 */
	protected int grassPerChunk = 1;
	/**
	 * Attempts with a new RandomPlacer each time.
	 */
	protected int deadBushesPerChunk;
	/**
	 * Rounds of mushroom rolls; each round rolls brown at 1 in 4 and red at 1 in 8.
	 */
	protected int mushroomsPerChunk;
	/**
	 * Counts the treeGenerator pass, which comes on top of that generator's fixed ten attempts.
	 */
	protected int cactusPerChunk;
	/**
	 * Counts the pumpkinGenerator pass.
	 */
	protected int bigTreesPerChunk;
	/**
	 * Counts the gravel patch pass held in goldOreGenerator.
	 */
	protected int pumpkinsPerChunk = 1;
	/**
	 * Counts the iron SurfacePatchFeature pass.
	 */
	protected int reedStacksPerChunk = 3;
	/**
	 * Counts the TreeCanopyFeature pass.
	 */
	protected int melonsPerChunk = 1;
	/**
	 * Counts the reedGenerator pass.
	 */
	protected int reedsPerChunk2;
	/** Whether the water and lava features are placed. */
	public boolean generateLakes = true;
	private static final String __OBFID = "CL_00000164";
    
	/**
	 * A nested call on the same instance while one is running throws, because world is still set.
	 */
	public void decorate(World world, Random random, FeatureSource featureSource, BlockPos pos)
	{
		if (this.world != null)
		{
			throw new RuntimeException("Already decorating");
		}
        this.world = world;
		// Null options fall back to parsing an empty string.
		String s = world.getWorldInfo().getGeneratorOptions();
        
		if (s != null)
		{
			settings = SettingsParser.parse(s).getSettings();
		}
		else
		{
			settings = SettingsParser.parse("").getSettings();
		}
        
		this.random = random;
		this.blockPosFactory = pos;
		// The ore generators are rebuilt on every call because their sizes come from the newly
		// parsed settings, and they must exist before generateOres runs.
		this.dirtOreGenerator = new OreFeature(Blocks.DIRT.getDefaultState(), settings.dirtSize);
		this.gravelOreGenerator = new OreFeature(Blocks.GRAVEL.getDefaultState(), settings.gravelSize);
		this.granitePatchGenerator = new OreFeature(Blocks.STONE.getDefaultState().withProperty(StoneBlock.VARIANT, StoneType.GRANITE), settings.graniteSize);
		this.dioritePatchGenerator = new OreFeature(Blocks.STONE.getDefaultState().withProperty(StoneBlock.VARIANT, StoneType.DIORITE), settings.dioriteSize);
		this.andesitePatchGenerator = new OreFeature(Blocks.STONE.getDefaultState().withProperty(StoneBlock.VARIANT, StoneType.ANDESITE), settings.andesiteSize);
		this.coalOreGenerator = new OreFeature(Blocks.COAL_ORE.getDefaultState(), settings.coalSize);
		this.lapisOreGenerator = new OreFeature(Blocks.LAPIS_ORE.getDefaultState(), settings.lapisSize);
		this.redstoneOreGenerator = new OreFeature(Blocks.REDSTONE_ORE.getDefaultState(), settings.redstoneSize);
		this.diamondOreGenerator = new OreFeature(Blocks.DIAMOND_ORE.getDefaultState(), settings.diamondSize);
		this.emeraldOreGenerator = new OreFeature(Blocks.EMERALD_ORE.getDefaultState(), settings.emeraldSize);
		this.quartzOreGenerator = new OreFeature(Blocks.QUARTZ_ORE.getDefaultState(), settings.quartzSize);
		this.generateFeatures(featureSource);
		// Clearing world lets the next call start; blockPosFactory and settings keep their last
		// values.
		this.world = null;
		this.random = null;
	}
    
	/**
	 * Horizontal offsets here are nextInt(16) + 8, so 8 to 23 from the base. Passes run ores first
	 * and liquids last.
	 */
	protected void generateFeatures(FeatureSource featureSource)
	{
		this.generateOres();
	    
		for (int j = 0; j < this.reedStacksPerChunk; ++j)
		{
			int x = this.random.nextInt(16) + 8;
			int z = this.random.nextInt(16) + 8;
			this.ironOreGenerator.generate(this.world, this.random, this.world.getTopSolidBlock(this.blockPosFactory.addOffset(x, 0, z)));
		}
	    
		for (int j = 0; j < this.melonsPerChunk; ++j)
		{
			int x = this.random.nextInt(16) + 8;
			int z = this.random.nextInt(16) + 8;
			this.flowerGenerator.generate(this.world, this.random, this.world.getTopSolidBlock(this.blockPosFactory.addOffset(x, 0, z)));
		}
	    
		for (int j = 0; j < this.pumpkinsPerChunk; ++j)
		{
			int x = this.random.nextInt(16) + 8;
			int z = this.random.nextInt(16) + 8;
			this.goldOreGenerator.generate(this.world, this.random, this.world.getTopSolidBlock(this.blockPosFactory.addOffset(x, 0, z)));
		}
	    
		// Example: with treesPerChunk 3, a roll of 0 out of 10 gives 4 attempts; any other roll
		// gives 3.
		int j = this.treesPerChunk;
	    
		if (this.random.nextInt(10) == 0)
		{
			++j;
		}
	    
		for (int x = 0; x < j; ++x)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			// Each attempt gets a new tree feature; prepare runs before canUseGoal decides whether
			// placeTree runs at the heightmap position.
			TreeFeature features = featureSource.createTree(this.random);
			features.prepare();
			BlockPos pos2 = this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ));
	        
			if (features.canUseGoal(this.world, this.random, pos2))
			{
				features.placeTree(this.world, this.random, pos2);
			}
		}
	    
		for (int x = 0; x < this.reedsPerChunk2; ++x)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			this.reedGenerator.generate(this.world, this.random, this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)));
		}
	    
		for (int x = 0; x < this.flowersPerChunk; ++x)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			// Height is drawn below the heightmap Y plus 32: a surface Y of 64 gives 0 to 95.
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() + 32);
			BlockPos blockPos = this.blockPosFactory.addOffset(blockX, blockY, blockZ);
			FlowerType biome = featureSource.getBiome(this.random, blockPos);
			IBlockState flower = biome.getStateBuilder().getBlockState();
			// An attempt whose state is air places nothing; any other state reconfigures the
			// shared flowerTypeGenerator first.
			if (flower.getBlock() != Blocks.AIR)
			{
				this.flowerTypeGenerator.add(flower, biome);
				this.flowerTypeGenerator.generate(this.world, this.random, blockPos);
			}
		}
	    
		for (int x = 0; x < this.grassPerChunk; ++x)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			// Drawn below twice the heightmap Y: a surface Y of 64 gives 0 to 127. The heightmap Y
			// must be above zero, since nextInt throws IllegalArgumentException on a zero bound.
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
			featureSource.createGrass(this.random).generate(this.world, this.random, this.blockPosFactory.addOffset(blockX, blockY, blockZ));
		}
	    
		for (int x = 0; x < this.deadBushesPerChunk; ++x)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
			new RandomPlacer().generate(this.world, this.random, this.blockPosFactory.addOffset(blockX, blockY, blockZ));
		}
	    
		for (int x = 0; x < this.reedsPerChunk; ++x)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
			BlockPos pos;
			BlockPos pos2;
	        
			// Step down while the block below is air.
			for (pos = this.blockPosFactory.addOffset(blockX, blockY, blockZ); pos.getY() > 0; pos = pos2)
			{
				pos2 = pos.down();
	            
				if (!this.world.isAirBlock(pos2))
				{
					break;
				}
			}
	        
			// pos now sits directly above the first non-air block under the start, or at Y 0 if
			// only air lies below; a start already resting on solid ground stays where it is.
			this.cactusGenerator.generate(this.world, this.random, pos);
		}
	    
		for (int x = 0; x < this.mushroomsPerChunk; ++x)
		{
			// The two rolls are independent, so a round places neither, one or both; brown goes at
			// the heightmap position, red at a random height.
			if (this.random.nextInt(4) == 0)
			{
				int blockX = this.random.nextInt(16) + 8;
				int blockZ = this.random.nextInt(16) + 8;
				BlockPos pos6 = this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ));
				this.brownMushroomGenerator.generate(this.world, this.random, pos6);
			}
	        
			if (this.random.nextInt(8) == 0)
			{
				int blockX = this.random.nextInt(16) + 8;
				int blockZ = this.random.nextInt(16) + 8;
				int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
				BlockPos pos7 = this.blockPosFactory.addOffset(blockX, blockY, blockZ);
				this.redMushroomGenerator.generate(this.world, this.random, pos7);
			}
		}
	    
		// One extra roll of each kind runs whatever mushroomsPerChunk is.
		if (this.random.nextInt(4) == 0)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
			this.brownMushroomGenerator.generate(this.world, this.random, this.blockPosFactory.addOffset(blockX, blockY, blockZ));
		}
	    
		if (this.random.nextInt(8) == 0)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
			this.redMushroomGenerator.generate(this.world, this.random, this.blockPosFactory.addOffset(blockX, blockY, blockZ));
		}
	    
		for (int x = 0; x < this.cactusPerChunk; ++x)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
			this.treeGenerator.generate(this.world, this.random, this.blockPosFactory.addOffset(blockX, blockY, blockZ));
		}
	    
		// Ten fixed treeGenerator attempts that no count field controls.
		for (int x = 0; x < 10; ++x)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
			this.treeGenerator.generate(this.world, this.random, this.blockPosFactory.addOffset(blockX, blockY, blockZ));
		}
	    
		// A 1 in 32 chance per call.
		if (this.random.nextInt(32) == 0)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
			new RareSurfaceFeature().generate(this.world, this.random, this.blockPosFactory.addOffset(blockX, blockY, blockZ));
		}
	    
		for (int x = 0; x < this.bigTreesPerChunk; ++x)
		{
			int blockX = this.random.nextInt(16) + 8;
			int blockZ = this.random.nextInt(16) + 8;
			int blockY = this.random.nextInt(this.world.getHeightmapPos(this.blockPosFactory.addOffset(blockX, 0, blockZ)).getY() * 2);
			this.pumpkinGenerator.generate(this.world, this.random, this.blockPosFactory.addOffset(blockX, blockY, blockZ));
		}
	    
		if (this.generateLakes)
		{
			for (int k7 = 0; k7 < 50; ++k7)
			{
				// Water Y is nextInt(nextInt(248) + 8). The bound is 8 to 255, so Y runs from 0 to
				// 254, weighted toward the bottom.
				BlockPos pos8 = this.blockPosFactory.addOffset(this.random.nextInt(16) + 8, this.random.nextInt(this.random.nextInt(248) + 8), this.random.nextInt(16) + 8);
				(new LiquidFeature(Blocks.FLOWING_WATER)).generate(this.world, this.random, pos8);
			}
	        
			for (int k7 = 0; k7 < 20; ++k7)
			{
				// Lava nests three draws: a bound of 8 to 247, then 8 to 254, so Y runs from 0 to
				// 253 and is weighted even lower than water.
				BlockPos pos9 = this.blockPosFactory.addOffset(this.random.nextInt(16) + 8, this.random.nextInt(this.random.nextInt(this.random.nextInt(240) + 8) + 8), this.random.nextInt(16) + 8);
				(new LiquidFeature(Blocks.FLOWING_LAVA)).generate(this.world, this.random, pos9);
			}
		}
	}
	 
	/**
	 * Places count features at uniform heights from min inclusive to max exclusive, with x and z
	 * offsets 0 to 15. Reversed bounds are swapped, so min 40 and max 10 give 10 to 39.
	 */
	protected void generateInRange(int count, WorldGenerator generator, int min, int max)
	{
		if (max < min)
		{
			int i = min;
			min = max;
			max = i;
		}
		else if (max == min)
		{
			// Equal bounds would make nextInt(0) throw, so the range is widened by one. Bounds of
			// 20 and 20 always give Y 20; bounds of 255 and 255 become 254 to 255 and give Y 254.
			if (min < 255)
			{
				++max;
			}
			else
			{
				--min;
			}
		}

		for (int j = 0; j < count; ++j)
		{
			BlockPos blockpos = this.blockPosFactory.addOffset(this.random.nextInt(16), this.random.nextInt(max - min) + min, this.random.nextInt(16));
			generator.generate(this.world, this.random, blockpos);
		}
	}

	/**
	 * Y is two nextInt(max) draws plus min minus max, a triangular spread from min - max to min +
	 * max - 2 that peaks at min - 1. Example: min 16 and max 16 give 0 to 30, most often 15. max
	 * must be positive.
	 */
	protected void generateInRangeTriangular(int count, WorldGenerator generator, int min, int max)
	{
		for (int i = 0; i < count; ++i)
		{
			BlockPos blockpos = this.blockPosFactory.addOffset(this.random.nextInt(16), this.random.nextInt(max) + this.random.nextInt(max) + min - max, this.random.nextInt(16));
			generator.generate(this.world, this.random, blockpos);
		}
	}

	/**
	 * Runs the eleven ore and stone passes in a fixed order, all but quartz through
	 * generateInRange.
	 */
	protected void generateOres()
	{
		this.generateInRange(this.settings.dirtCount, this.dirtOreGenerator, this.settings.dirtMinHeight, this.settings.dirtMaxHeight);
		this.generateInRange(this.settings.gravelCount, this.gravelOreGenerator, this.settings.gravelMinHeight, this.settings.gravelMaxHeight);
		this.generateInRange(this.settings.dioriteCount, this.dioritePatchGenerator, this.settings.dioriteMinHeight, this.settings.dioriteMaxHeight);
		this.generateInRange(this.settings.graniteCount, this.granitePatchGenerator, this.settings.graniteMinHeight, this.settings.graniteMaxHeight);
		this.generateInRange(this.settings.andesiteCount, this.andesitePatchGenerator, this.settings.andesiteMinHeight, this.settings.andesiteMaxHeight);
		this.generateInRange(this.settings.coalCount, this.coalOreGenerator, this.settings.coalMinHeight, this.settings.coalMaxHeight);
		this.generateInRange(this.settings.lapisCount, this.lapisOreGenerator, this.settings.lapisMinHeight, this.settings.lapisMaxHeight);
		this.generateInRange(this.settings.redstoneCount, this.redstoneOreGenerator, this.settings.redstoneMinHeight, this.settings.redstoneMaxHeight);
		this.generateInRange(this.settings.diamondCount, this.diamondOreGenerator, this.settings.diamondMinHeight, this.settings.diamondMaxHeight);
		this.generateInRange(this.settings.emeraldCount, this.emeraldOreGenerator, this.settings.emeraldMinHeight, this.settings.emeraldMaxHeight);
		this.generateInRangeTriangular(this.settings.quartzCount, this.quartzOreGenerator, this.settings.quartzMinHeight, this.settings.quartzMaxHeight);
	}
    
}
