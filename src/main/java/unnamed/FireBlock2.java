/*
 * Models a fire block that ages, spreads and is drawn from its surroundings. Two identity maps
 * give each registered block a flammability and an encouragement value; initFlammability fills
 * them on Blocks.fire through setFireInfo, so it must run before any lookup can return above zero.
 * randomTick schedules updateTick, which ages the fire, reschedules itself and uses encouragement
 * to ignite the six faces and flammability to start fire in air cells of a nearby box.
 * getActualState and randomDisplayTick read the same tables to set side flags and place smoke,
 * while only age is kept as metadata.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

public class FireBlock2 extends Block
{

	/**
	 * Stored age from 0 to 15; it grows during ticks and divides the spread strength in updateTick
	 * as currentAge + 30, so older fire spreads less.
	 */
	public static final PropertyInteger age = PropertyInteger.create("age", 0, 15);
	/**
	 * Not stored; getActualState sets it from the parity of the halved coordinates.
	 */
	public static final PropertyBool flip = PropertyBool.create("flip");
	public static final PropertyBool alt = PropertyBool.create("alt");
	public static final PropertyBool north = PropertyBool.create("north");
	public static final PropertyBool east = PropertyBool.create("east");
	public static final PropertyBool south = PropertyBool.create("south");
	public static final PropertyBool west = PropertyBool.create("west");
	/**
	 * 0 when the block above is not flammable, otherwise 1 or 2 depending on the coordinate parity
	 * in alt.
	 */
	public static final PropertyInteger upper = PropertyInteger.create("upper", 0, 2);
	/**
	 * Keyed by Block identity; a block with no entry reads as 0 through getFlammability or
	 * getEncouragement. Flammability drives fire starting in air cells, encouragement drives
	 * ignition of the touching faces.
	 */
	private final Map flammability = Maps.newIdentityHashMap();
	private final Map encouragement = Maps.newIdentityHashMap();
	private static final String classId = "CL_00000245";

	@Override
	public BlockState getActualState(BlockState state, WorldAccessor world, BlockPosition pos)
	{
		int i = pos.getX();
		int j = pos.getY();
		int k = pos.getZ();
		// Side flags are only filled in for fire that has neither a solid top nor a flammable
		// block beneath it; any other position gets the default state, whose flags are false and
		// whose age is 0.
		if(!World.hasSolidTopSurface(world, pos.down()) && !Blocks.fire.isFlammable(world, pos.down()))
		{
			// The + binds tighter than &, so this is the parity of the coordinate sum. Example:
			// (3,4,5) sums to 12, which is even, so flag is false; halves 1+2+2=5 are odd, so
			// flag1 is true. Integer division truncates toward zero, so -1/2 is 0.
			boolean flag = (i + j + k & 1) == 1;
			boolean flag1 = (i / 2 + j / 2 + k / 2 & 1) == 1;
			int l = 0;
			if(isFlammable(world, pos.up()))
				l = flag ? 1 : 2;
			return state.withProperty(north, Boolean.valueOf(isFlammable(world, pos.north()))).withProperty(east, Boolean.valueOf(isFlammable(world, pos.east()))).withProperty(south, Boolean.valueOf(isFlammable(world, pos.south()))).withProperty(west, Boolean.valueOf(isFlammable(world, pos.west()))).withProperty(upper, Integer.valueOf(l)).withProperty(flip, Boolean.valueOf(flag1)).withProperty(alt, Boolean.valueOf(flag));
		} else
		{
			return getDefaultState();
		}
	}

	protected FireBlock2()
	{
		super(BlockProperties.flagsNoCollisionLow);
		// Every property gets an explicit starting value so that the default state is a single
		// known state.
		setDefaultState(blockState.getBaseState().withProperty(age, Integer.valueOf(0)).withProperty(flip, Boolean.valueOf(false)).withProperty(alt, Boolean.valueOf(false)).withProperty(north, Boolean.valueOf(false)).withProperty(east, Boolean.valueOf(false)).withProperty(south, Boolean.valueOf(false)).withProperty(west, Boolean.valueOf(false)).withProperty(upper, Integer.valueOf(0)));
		// Turns on random ticks, which reach randomTick and from there the scheduled updateTick
		// chain.
		setTickRandomly(true);
	}

	/**
	 * The first number is flammability and the second is encouragement. Both go into the maps of
	 * Blocks.fire, so that instance must exist first; calling again overwrites the earlier values.
	 */
	public static void initFlammability()
	{
		Blocks.fire.setFireInfo(Blocks.block1, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block2, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block3, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block4, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block5, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block6, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block7, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block8, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block9, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block10, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block11, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block12, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block13, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block14, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block15, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block16, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block17, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block18, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block19, 5, 20);
		Blocks.fire.setFireInfo(Blocks.block20, 5, 5);
		Blocks.fire.setFireInfo(Blocks.block21, 5, 5);
		Blocks.fire.setFireInfo(Blocks.block22, 30, 60);
		Blocks.fire.setFireInfo(Blocks.block23, 30, 60);
		Blocks.fire.setFireInfo(Blocks.block24, 30, 20);
		Blocks.fire.setFireInfo(Blocks.block25, 15, 100);
		Blocks.fire.setFireInfo(Blocks.block26, 60, 100);
		Blocks.fire.setFireInfo(Blocks.block27, 60, 100);
		Blocks.fire.setFireInfo(Blocks.block28, 60, 100);
		Blocks.fire.setFireInfo(Blocks.block29, 60, 100);
		Blocks.fire.setFireInfo(Blocks.block30, 60, 100);
		Blocks.fire.setFireInfo(Blocks.block31, 30, 60);
		Blocks.fire.setFireInfo(Blocks.block32, 15, 100);
		Blocks.fire.setFireInfo(Blocks.block33, 5, 5);
		Blocks.fire.setFireInfo(Blocks.block34, 60, 20);
		Blocks.fire.setFireInfo(Blocks.block35, 60, 20);
	}

	/**
	 * Sets the burn rate for a block.
	 */
	public void setFireInfo(Block block, int flammabilityValue, int encouragementValue)
	{
		flammability.put(block, flammabilityValue);
		encouragement.put(block, encouragementValue);
	}

	/**
	 * Gets the bounding box of this Block type at a given location.
	 */
	@Override
	public BoundingBox getCollisionBox(World world, BlockPosition pos, BlockState state)
	{
		// With no collision box, entities pass through the fire.
		return null;
	}

	/**
	 * Whether this Block is opaque and should be rendered with skylight constantly subtracted from internal lighting.
	 */
	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	/**
	 * Whether this Block is solid and renders normally.
	 */
	@Override
	public boolean isFullCube()
	{
		return false;
	}

	/**
	 * Returns how many items this block will drop, based on the metadata of the block and a Rand instance.
	 */
	@Override
	public int getQuantityDropped(Random random)
	{
		return 0;
	}

	/**
	 * How many ticks before the logic for this block should be executed.
	 */
	@Override
	public int getTickRate(World world)
	{
		// The base delay; each scheduling adds 0 to 9, giving 30 to 39 ticks.
		return 30;
	}

	/**
	 * Called randomly on the server, for a block, if randomTicks are enabled for the block.
	 */
	@Override
	public void updateTick(World world, BlockPosition pos, BlockState state, Random random)
	{
		// With the rule off, nothing happens, not even a reschedule, so the chain stops until
		// randomTick starts it again.
		if(world.getGameRules().getBoolean("doFireTick"))
		{
			// Execution continues after this call; there is no return here.
			if(!canSustainFire(world, pos))
				world.updateLightAt(pos);
			Block blockBelow = world.getBlockState(pos.down()).getBlock();
			// The fire counts as permanent on block37, and in a NetherDimension also on block38.
			boolean burnsForever = blockBelow == Blocks.block37;
			if((world.dimension instanceof NetherDimension) && blockBelow == Blocks.block38)
				burnsForever = true;
			if(!burnsForever && world.isRaining() && isNeighborFlammable(world, pos))
				world.updateLightAt(pos);
			else
			{
				int currentAge = ((Integer)state.getValue(age)).intValue();
				if(currentAge < 15)
				{
					// random.nextInt(3)/2 is 1 only when the draw is 2, so age rises by one with
					// chance 1/3 and stops at 15.
					state = state.withProperty(age, Integer.valueOf(currentAge + random.nextInt(3) / 2));
					world.checkLight(pos, state, 4);
				}
				// Rescheduled before the exits below, so the returns that follow still leave a
				// pending update.
				world.scheduleUpdate(pos, this, getTickRate(world) + random.nextInt(10));
				if(!burnsForever)
				{
					if(!hasFlammableNeighbour(world, pos))
					{
						// Without a flammable face the fire never spreads; updateLightAt is called
						// when nothing solid is below or the age is past 3.
						if(!World.hasSolidTopSurface(world, pos.down()) || currentAge > 3)
							world.updateLightAt(pos);
						return;
					}
					// Fire at full age over a non-flammable block has a 1 in 4 chance per tick of
					// calling updateLightAt and stopping.
					if(!isFlammable(world, pos.down()) && currentAge == 15 && random.nextInt(4) == 0)
					{
						world.updateLightAt(pos);
						return;
					}
				}
				boolean raining = world.isRainingAt(pos);
				// A smaller bound makes nextInt(chance) < encouragement more likely. Example:
				// encouragement 60 gives 60/300 = 20% sideways, 60/250 = 24% vertically, and
				// 60/200 = 30% vertically when raining.
				byte rainPenalty = 0;
				if(raining)
					rainPenalty = -50;
				tryCatchFire(world, pos.east(), 300 + rainPenalty, random, currentAge);
				tryCatchFire(world, pos.west(), 300 + rainPenalty, random, currentAge);
				tryCatchFire(world, pos.down(), 250 + rainPenalty, random, currentAge);
				tryCatchFire(world, pos.up(), 250 + rainPenalty, random, currentAge);
				tryCatchFire(world, pos.north(), 300 + rainPenalty, random, currentAge);
				tryCatchFire(world, pos.south(), 300 + rainPenalty, random, currentAge);
				// Covers dx and dz from -1 to 1 and dy from -1 to 4, which is 54 cells; the fire's
				// own cell is skipped, leaving 53.
				for(int dx = -1; dx <= 1; ++dx)
					for(int dz = -1; dz <= 1; ++dz)
						for(int dy = -1; dy <= 4; ++dy)
						{
							if(dx == 0 && dy == 0 && dz == 0)
								continue;
							int spreadChance = 100;
							// Cells above dy = 1 are harder to reach: dy 2 gives a bound of 200
							// and dy 4 gives 400.
							if(dy > 1)
								spreadChance += (dy - 1) * 100;
							BlockPosition target = pos.add(dx, dy, dz);
							int neighbourFlammability = getNeighbourFlammability(world, target);
							if(neighbourFlammability <= 0)
								continue;
							// Example: flammability 60, difficulty 2, age 0 gives (60+40+14)/30 =
							// 3, so a draw of 0 to 3 from nextInt(100) passes, a 4% chance. At age
							// 15 the result is 114/45 = 2, and rain halves 3 to 1.
							int spreadStrength = (neighbourFlammability + 40 + world.getWorldInfo().getDifficulty() * 7) / (currentAge + 30);
							if(raining)
								spreadStrength /= 2;
							if(spreadStrength <= 0 || random.nextInt(spreadChance) > spreadStrength || world.isRaining() && isNeighborFlammable(world, target))
								continue;
							// nextInt(5)/4 is 1 only for a draw of 4, so the new fire is one older
							// with chance 1/5, capped at 15.
							int newAge = currentAge + random.nextInt(5) / 4;
							if(newAge > 15)
								newAge = 15;
							// The new state is built from the current state, so its other
							// properties are copied from this fire.
							world.checkLight(target, state.withProperty(age, Integer.valueOf(newAge)), 3);
						}
			}
		}
	}

	/**
	 * Tests the cell and its four horizontal neighbours, but not the cells above and below.
	 */
	protected boolean isNeighborFlammable(World world, BlockPosition pos)
	{
		return world.isFlammableAt(pos) || world.isFlammableAt(pos.west()) || world.isFlammableAt(pos.east()) || world.isFlammableAt(pos.north()) || world.isFlammableAt(pos.south());
	}

	/**
	 * Can this block be placed at a given location.
	 */
	@Override
	public boolean isReplaceable()
	{
		return false;
	}

	private int getEncouragement(Block block)
	{
		Integer value = (Integer)encouragement.get(block);
		return value == null ? 0 : value.intValue();
	}

	private int getFlammability(Block block)
	{
		Integer value = (Integer)flammability.get(block);
		return value == null ? 0 : value.intValue();
	}

	/**
	 * chance must be positive or nextInt throws; the callers pass 200 to 300.
	 */
	private void tryCatchFire(World world, BlockPosition pos, int chance, Random random, int currentAge)
	{
		int blockEncouragement = getEncouragement(world.getBlockState(pos).getBlock());
		if(random.nextInt(chance) < blockEncouragement)
		{
			// Read before anything is placed so the block25 check below sees the block that was
			// there.
			BlockState previousState = world.getBlockState(pos);
			// Fire replaces the block with chance 5/(age+10), which is 50% at age 0 and 20% at age
			// 15, and only when isFlammableAt is false; otherwise updateLightAt is called.
			if(random.nextInt(currentAge + 10) < 5 && !world.isFlammableAt(pos))
			{
				int newAge = currentAge + random.nextInt(5) / 4;
				if(newAge > 15)
					newAge = 15;
				world.checkLight(pos, getDefaultState().withProperty(age, Integer.valueOf(newAge)), 3);
			} else
				world.updateLightAt(pos);
			// A block25 that caught is passed to its own updateSpread with spreadable set to true.
			if(previousState.getBlock() == Blocks.block25)
				Blocks.block25.updateSpread(world, pos, previousState.withProperty(PropertyHolder.spreadable, Boolean.valueOf(true)));
		}
	}

	/**
	 * Returns on the first direction whose block has flammability above zero.
	 */
	private boolean hasFlammableNeighbour(World world, BlockPosition pos)
	{
		Direction[] directions = Direction.values();
		int count = directions.length;
		for(int index = 0; index < count; ++index)
		{
			Direction direction = directions[index];
			if(isFlammable(world, pos.offset(direction)))
				return true;
		}
		return false;
	}

	/**
	 * Non-air cells give 0, so new fire starts only in air. For air it returns the highest
	 * flammability found among the blocks next to it.
	 */
	private int getNeighbourFlammability(World world, BlockPosition pos)
	{
		if(!world.isAirBlock(pos))
			return 0;
		int maxFlammability = 0;
		Direction[] directions = Direction.values();
		int count = directions.length;
		for(int index = 0; index < count; ++index)
		{
			Direction direction = directions[index];
			maxFlammability = Math.max(getFlammability(world.getBlockState(pos.offset(direction)).getBlock()), maxFlammability);
		}
		return maxFlammability;
	}

	/**
	 * Indicate if a material is a normal solid opaque cube
	 */
	@Override
	public boolean isPassable()
	{
		return false;
	}

	/**
	 * Whether the block at the given position has a flammability above zero.
	 */
	public boolean isFlammable(WorldAccessor world, BlockPosition pos)
	{
		// Only blocks registered with a flammability above zero qualify; unregistered blocks read
		// as 0.
		return getFlammability(world.getBlockState(pos).getBlock()) > 0;
	}

	/**
	 * Check whether this Block can sustain Fire, presuming it can already be on fire.
	 */
	@Override
	public boolean canSustainFire(World world, BlockPosition pos)
	{
		return World.hasSolidTopSurface(world, pos.down()) || hasFlammableNeighbour(world, pos);
	}

	/**
	 * Called whenever a neighbouring Block changes.
	 */
	@Override
	public void onNeighborChange(World world, BlockPosition pos, BlockState state, Block neighborBlock)
	{
		// Same test as randomTick: fire with no solid top beneath and no flammable face gets
		// updateLightAt.
		if(!World.hasSolidTopSurface(world, pos.down()) && !hasFlammableNeighbour(world, pos))
			world.updateLightAt(pos);
	}

	@Override
	public void randomTick(World world, BlockPosition pos, BlockState state)
	{
		// Returns without scheduling when the dimension's subtracted light is at most zero and
		// block36 is at this position.
		if(world.dimension.getLightSubtracted() <= 0 && Blocks.block36.isAt(world, pos))
			return;
		if(!World.hasSolidTopSurface(world, pos.down()) && !hasFlammableNeighbour(world, pos))
			world.updateLightAt(pos);
		else
			world.scheduleUpdate(pos, this, getTickRate(world) + world.random.nextInt(10));
	}

	/**
	 * A randomly called display update to be able to add particles or other items for display
	 */
	@Override
	public void randomDisplayTick(World world, BlockPosition pos, BlockState state, Random random)
	{
		// A 1 in 24 chance of sound, with volume from 1 to 2 and pitch from 0.3 to 1.0.
		if(random.nextInt(24) == 0)
			world.playSoundQuiet(pos.getX() + 0.5F, pos.getY() + 0.5F, pos.getZ() + 0.5F, "fire.fire", 1.0F + random.nextFloat(), random.nextFloat() * 0.7F + 0.3F, false);
		// Fire with no support beneath emits two smoke particles near each flammable face, within
		// about 0.1 block of that face; otherwise three rise from the upper half of the cell.
		if(!World.hasSolidTopSurface(world, pos.down()) && !Blocks.fire.isFlammable(world, pos.down()))
		{
			if(Blocks.fire.isFlammable(world, pos.west()))
				for(int i = 0; i < 2; ++i)
				{
					double x = pos.getX() + random.nextDouble() * 0.10000000149011612D;
					double y = pos.getY() + random.nextDouble();
					double z = pos.getZ() + random.nextDouble();
					world.spawnParticle(ParticleType.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
				}
			if(Blocks.fire.isFlammable(world, pos.east()))
				for(int i = 0; i < 2; ++i)
				{
					double x = pos.getX() + 1 - random.nextDouble() * 0.10000000149011612D;
					double y = pos.getY() + random.nextDouble();
					double z = pos.getZ() + random.nextDouble();
					world.spawnParticle(ParticleType.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
				}
			if(Blocks.fire.isFlammable(world, pos.north()))
				for(int i = 0; i < 2; ++i)
				{
					double x = pos.getX() + random.nextDouble();
					double y = pos.getY() + random.nextDouble();
					double z = pos.getZ() + random.nextDouble() * 0.10000000149011612D;
					world.spawnParticle(ParticleType.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
				}
			if(Blocks.fire.isFlammable(world, pos.south()))
				for(int i = 0; i < 2; ++i)
				{
					double x = pos.getX() + random.nextDouble();
					double y = pos.getY() + random.nextDouble();
					double z = pos.getZ() + 1 - random.nextDouble() * 0.10000000149011612D;
					world.spawnParticle(ParticleType.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
				}
			if(Blocks.fire.isFlammable(world, pos.up()))
				for(int i = 0; i < 2; ++i)
				{
					double x = pos.getX() + random.nextDouble();
					double y = pos.getY() + 1 - random.nextDouble() * 0.10000000149011612D;
					double z = pos.getZ() + random.nextDouble();
					world.spawnParticle(ParticleType.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
				}
		} else
			for(int i = 0; i < 3; ++i)
			{
				double x = pos.getX() + random.nextDouble();
				double y = pos.getY() + random.nextDouble() * 0.5D + 0.5D;
				double z = pos.getZ() + random.nextDouble();
				world.spawnParticle(ParticleType.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
			}
	}

	/**
	 * Get the mapColor for this Block and the given BlockState
	 */
	@Override
	public MapColor getMobilityFlag(BlockState state)
	{
		return MapColor.COLOR_FF0000;
	}

	/**
	 * Returns what layer this block should be rendered in.
	 */
	@Override
	public RenderLayer getRenderLayer()
	{
		return RenderLayer.CUTOUT;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public BlockState getStateFromMeta(int meta)
	{
		// Metadata is the age; every other property is left at its default and filled in again by
		// getActualState.
		return getDefaultState().withProperty(age, Integer.valueOf(meta));
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int getMetaFromState(BlockState state)
	{
		return ((Integer)state.getValue(age)).intValue();
	}

	/**
	 * Creates the block state container holding this block's properties.
	 */
	@Override
	protected BlockStateContainer createBlockState()
	{
		// Holds every property that the states in this class set, including those that are never
		// stored in metadata.
		return new BlockStateContainer(this, new Property[]
		{
			age, north, east, south, west, upper, flip, alt
		});
	}
}
