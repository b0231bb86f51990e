/*
 * Implements a non-full, non-opaque block that attaches to a solid neighbour or the floor, toggles
 * a POWERED flag when used, and emits power while on. Placement picks a FACING from the clicked
 * side, then from the other horizontal sides, then from the floor. Neighbour changes drop the
 * block once its support is gone. The facing and the powered flag are packed into one metadata
 * value, and they also drive the hitbox, the sound pitch and which side gets strong power.
 */
package unnamed;

import java.util.Iterator;

public class TripwireHookBlock extends Block
{
	/**
	 * FACING holds a FacingValue whose direction points away from the supporting block, so the
	 * support sits at pos.offset(direction.getOpposite()); POWERED is stored as bit 8 of the meta.
	 */
	public static final NamedEnumSet FACING = NamedEnumSet.of("facing", FacingValue.class);
    public static final PropertyBool POWERED = PropertyBool.create("powered");
	private static final String __OBFID = "CL_00000264";

	protected TripwireHookBlock()
	{
		super(BlockProperties.flagsNoCollisionFull);
		// New blocks start unpowered and facing NORTH, and onBlockPlaced keeps this facing when it
		// finds no support.
		this.setDefaultState(this.blockState.getBaseState().withProperty(FACING, FacingValue.NORTH).withProperty(POWERED, false));
		this.setCreativeTab(CreativeTabs.REDSTONE);
	}
	@Override
	public BoundingBox createTileEntity(BaseLevel world, BlockPos pos, BlockState state)
    {
        return null;
    }
	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}
	@Override
	public boolean isFullCube()
	{
		return false;
	}
	/**
	 * Whether the block can attach to the given side.
	 */
	@Override
	public boolean canAttachToSide(BaseLevel world, BlockPosition pos, Direction side)
    {
		// Upward attachment is accepted when the block below has a solid side per isSideSolid.
		// Every other side, and UP when that floor test fails, needs an opaque cube opposite; for
		// example, side EAST checks pos.west().
		return side == Direction.UP && BaseLevel.isSideSolid(world, pos.down()) ? true : this.isSolidAt(world, pos.offset(side.getOpposite()));
	}
	/**
	 * Whether a solid neighbour exists to attach to.
	 */
	@Override
	public boolean canPlaceBlockAt(BaseLevel world, BlockPosition pos)
    {
		// Checks west, east, north and south, then the floor with isSideSolid, then the block
		// above with the opaque test, and stops at the first hit. Any one is enough, so this test
		// is looser than canAttachToSide for a given facing.
		return this.isSolidAt(world, pos.west()) ? true : (this.isSolidAt(world, pos.east()) ? true : (this.isSolidAt(world, pos.north()) ? true : (this.isSolidAt(world, pos.south()) ? true : (BaseLevel.isSideSolid(world, pos.down()) ? true : this.isSolidAt(world, pos.up())))));
	}
	protected boolean isSolidAt(BaseLevel world, BlockPosition pos)
	{
		return world.getBlockState(pos).getBlock().isOpaqueCube(); // The opaque-cube check under the name the blocks it reaches override (was isOpaque).
	}

	/**
	 * Returns the state for a block placed against the given side.
	 */
	@Override
	public BlockState onBlockPlaced(BaseLevel world, BlockPosition pos, Direction side, float hitX, float hitY, float hitZ, int meta, EntityLiving placer)
    {
        BlockState state = this.getDefaultState().withProperty(POWERED, false);

        // The block clicked on is preferred: placing against side NORTH tests pos.south(), the
        // block behind the face that was hit.
        if (this.isSolidAt(world, pos.offset(side.getOpposite())))
        {
            return state.withProperty(FACING, FacingValue.fromDirection(side, placer.getFacing()));
        }
        else
        {
            Iterator iterator = Plane.HORIZONTAL.iterator();
            Direction direction;

            // Otherwise the horizontal directions are tried in Plane.HORIZONTAL order, skipping
            // the clicked side, and the first with an opaque block behind it wins. When they run
            // out, the floor is tried, and failing that the NORTH-facing default is returned even
            // with no support.
            do
            {
                if (!iterator.hasNext())
                {
                    if (BaseLevel.isSideSolid(world, pos.down()))
                    {
                        return state.withProperty(FACING, FacingValue.fromDirection(Direction.UP, placer.getFacing()));
                    }

                    return state;
                }

                direction = (Direction)iterator.next();
            }
            while (direction == side || !this.isSolidAt(world, pos.offset(direction.getOpposite())));

            return state.withProperty(FACING, FacingValue.fromDirection(direction, placer.getFacing()));
        }
    }
/**
 * Gets the metadata of the tripwire hook placed on the specified side of a block. Args: side
 */
public static int getMetaForFacing(Direction facing)
{
    // Maps each of the six directions to a fixed number. A null argument throws
    // NullPointerException from the enum switch, and -1 is returned only for a constant not
    // listed.
    switch (facing)
    {
        case DOWN:
            return 0;
        case UP:
            return 5;
        case NORTH:
            return 4;
        case SOUTH:
            return 3;
        case WEST:
            return 2;
        case EAST:
            return 1;
        default:
            return -1;
    }
}

/**
 * Drops the block once the block it is attached to is no longer solid.
 */
 @Override
public void onNeighborBlockChange(BaseLevel world, BlockPosition pos, BlockState state, Block neighborBlock)
    {
        // checkAndUpdate runs first and already drops and clears the block when no neighbour at
        // all is solid. Its false result short-circuits the facing test, so the block is not
        // dropped twice.
        if (this.checkAndUpdate(world, pos) && !this.canAttachToSide(world, pos, ((FacingValue)state.getValue(FACING)).getDirection()))
        {
            this.dropBlock(world, pos, state, 0);
            world.setBlockToAir(pos);
        }
    }

    private boolean checkAndUpdate(BaseLevel world, BlockPosition pos)
    {
        // Callers pass only the position, so the state used for the drop is read from the world.
        if (!this.canPlaceBlockAt(world, pos))
        {
            this.dropBlock(world, pos, world.getBlockState(pos), 0);
            world.setBlockToAir(pos);
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Sets the bounds from the facing stored at this position.
     */
    @Override
    public void setBlockBoundsBasedOnState(WorldAccessor worldIn, BlockPosition pos)
    {
        // Wall facings give a 0.375-thick plate against the support from y 0.2 to 0.8; for
        // example, EAST spans x 0 to 0.375 and z 0.3125 to 0.6875. Floor and ceiling facings give
        // a 0.5-wide post, 0 to 0.6 high or 0.4 to 1.0 high. A facing not listed leaves the bounds
        // as they were.
        float halfThickness = 0.1875F;

        switch ((FacingValue)worldIn.getBlockState(pos).getValue(FACING))
        {
            case EAST:
                this.setBlockBounds(0.0F, 0.2F, 0.5F - halfThickness, halfThickness * 2.0F, 0.8F, 0.5F + halfThickness);
                break;
            case WEST:
                this.setBlockBounds(1.0F - halfThickness * 2.0F, 0.2F, 0.5F - halfThickness, 1.0F, 0.8F, 0.5F + halfThickness);
                break;
            case SOUTH:
                this.setBlockBounds(0.5F - halfThickness, 0.2F, 0.0F, 0.5F + halfThickness, 0.8F, halfThickness * 2.0F);
                break;
            case NORTH:
                this.setBlockBounds(0.5F - halfThickness, 0.2F, 1.0F - halfThickness * 2.0F, 0.5F + halfThickness, 0.8F, 1.0F);
                break;
            case UP_Z:
            case UP_X:
                float halfWidth = 0.25F;
                this.setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 0.6F, 0.5F + halfWidth);
                break;
            case DOWN_X:
            case DOWN_Z:
                halfWidth = 0.25F;
                this.setBlockBounds(0.5F - halfWidth, 0.4F, 0.5F - halfWidth, 0.5F + halfWidth, 1.0F, 0.5F + halfWidth);
        }
    }

    /**
     * Toggles the powered state and notifies neighbours.
     */
    @Override
    public boolean onBlockActivated(BaseLevel worldIn, BlockPosition pos, BlockState state, EntityPlayer playerIn, Direction side, float hitX, float hitY, float hitZ)
    {
        // On the client the use is reported as handled without changing anything; only the server
        // applies the toggle.
        if (worldIn.isRemote)
        {
            return true;
        }
        else
        {
            BlockState newState = state.cycleProperty(POWERED);
            worldIn.setBlockState(pos, newState, 3);
            // Pitch is 0.6 when the new state is powered and 0.5 when it is unpowered, so the
            // click differs between on and off.
            worldIn.playSound((double)pos.getX() + 0.5D, (double)pos.getY() + 0.5D, (double)pos.getZ() + 0.5D, "random.click", 0.3F, ((Boolean)newState.getValue(POWERED)).booleanValue() ? 0.6F : 0.5F);
            // Neighbours of this block and of the supporting block are both notified, so blocks
            // around the support also re-read the changed power.
            worldIn.notifyNeighbors(pos, this);
            worldIn.notifyNeighbors(pos.offset(((FacingValue)newState.getValue(FACING)).getDirection().getOpposite()), this);
            return true;
        }
    }

    @Override
    public void breakBlock(BaseLevel worldIn, BlockPosition pos, BlockState state)
    {
        // Only a powered block notifies on removal, using the same two calls as onBlockActivated,
        // and it does so before super.breakBlock runs.
        if (((Boolean)state.getValue(POWERED)).booleanValue())
        {
            worldIn.notifyNeighbors(pos, this);
            worldIn.notifyNeighbors(pos.offset(((FacingValue)state.getValue(FACING)).getDirection().getOpposite()), this);
        }

        super.breakBlock(worldIn, pos, state);
    }

    @Override
    public int getWeakPower(WorldAccessor worldIn, BlockPosition pos, BlockState state, Direction side)
    {
        // Weak power is 15 to every side while powered and 0 otherwise.
        return ((Boolean)state.getValue(POWERED)).booleanValue() ? 15 : 0;
    }

    /**
     * Returns the signal strength when this block provides power.
     */
    @Override
    public int getStrongPower(WorldAccessor worldIn, BlockPosition pos, BlockState state, Direction side)
    {
        // Strong power is 15 only when the block is powered and the queried side equals the facing
        // direction; every other case gives 0.
        return !((Boolean)state.getValue(POWERED)).booleanValue() ? 0 : (((FacingValue)state.getValue(FACING)).getDirection() == side ? 15 : 0);
    }

    /**
     * Can this block provide power.
     */
    @Override
    public boolean canProvidePower()
    {
        return true;
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    @Override
    public BlockState getStateFromMeta(int meta)
    {
        // The low three bits select the facing and bit 8 the powered flag; for example, meta 11
        // gives FacingValue.fromMeta(3) with powered true.
        return this.getDefaultState().withProperty(FACING, FacingValue.fromMeta(meta & 7)).withProperty(POWERED, Boolean.valueOf((meta & 8) > 0));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int getMetaFromState(BlockState state)
    {
        // This is the inverse of getStateFromMeta as long as getMeta fits in the low three bits:
        // facing meta 3 with power on packs to 3 | 8 = 11.
        int meta = 0 | ((FacingValue)state.getValue(FACING)).getMeta();

        if (((Boolean)state.getValue(POWERED)).booleanValue())
        {
            meta |= 8;
        }

        return meta;
    }

    /**
     * Create a new block state with specified properties for this block
     */
    @Override
    protected BlockStateContainer createBlockState()
    {
        // Lists the two properties whose values the state and meta methods read and write.
        return new BlockStateContainer(this, FACING, POWERED);
    }
}
