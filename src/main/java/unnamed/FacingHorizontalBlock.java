/*
 * Implements a thin, non-opaque block that faces one horizontal direction and rests against a
 * solid block behind it. Placement, neighbour updates and bounds all follow the FACING property.
 * The bounds getters first write this block's shared bounds from the state at the given position,
 * then call the superclass. When the block is placed or a neighbour changes, the code tests
 * whether the block opposite the facing is solid. The facing is saved in metadata as the
 * direction's index.
 */
package unnamed;

import java.util.Iterator;

public class FacingHorizontalBlock extends Block
{
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
    private static final String __OBFID = "CL_00000262";

    protected FacingHorizontalBlock()
    {
        super(BlockProperties.flagsNoCollisionFull);
        // NORTH is the default facing, and it is also the fallback in placement and metadata
        // decoding.
        this.setDefaultState(this.blockState.getBaseState().withProperty(FACING, Direction.NORTH));
        this.setCreativeTab(CreativeTabs.BLOCKS);
    }

    /**
     * Updates the blocks bounds based on its current state.
     */
    @Override
    public BoundingBox updateAndGetState(BaseLevel world, BlockPos pos, BlockState state)
    {
        // The bounds are set before the superclass call, so that call runs with the bounds for
        // this position's facing.
        this.setBoundsForFacing(world, pos);
        return super.updateAndGetState(world, pos, state);
    }

    /**
     * Updates the blocks bounds based on its current state.
     */
    @Override
    public BoundingBox updateNeighborState(BaseLevel world, BlockPos pos)
    {
        this.setBoundsForFacing(world, pos);
        return super.updateNeighborState(world, pos);
    }

    @Override
    public void setBoundsForFacing(WorldAccessor world, BlockPos pos)
    {
        BlockState state = world.getBlockState(pos);

        // If a different block sits at pos, the bounds are left as they were.
        if (state.getBlock() == this)
        {
            float thickness = 0.125F;

            // This makes a slab 0.125 thick against the supporting side. For NORTH, z runs from
            // 0.875 to 1.0. The default branch covers EAST, the only horizontal value left, and
            // gives x from 0 to 0.125.
            switch ((Direction)state.getValue(FACING))
            {
                case NORTH:
                    this.setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
                    break;
                case SOUTH:
                    this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
                    break;
                case WEST:
                    this.setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
                    break;
                default:
                    this.setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
            }
        }
    }

    @Override
    public boolean isFullBlock()
    {
        return false;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean hasSolidNeighbor(BaseLevel world, BlockPos pos)
    {
        // Returns true if any of the four horizontal neighbours is solid. It checks west, east,
        // north, then south and stops at the first hit.
        return world.getBlockState(pos.west()).getBlock().isSolid() ? true : (world.getBlockState(pos.east()).getBlock().isSolid() ? true : (world.getBlockState(pos.north()).getBlock().isSolid() ? true : world.getBlockState(pos.south()).getBlock().isSolid()));
    }

    @Override
    public BlockState getStateForPlacement(BaseLevel world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingEntity placer)
    {
        // Faces the clicked side when that side is horizontal and the block behind it is solid.
        if (side.getAxis().isHorizontal() && this.isValidSupport(world, pos, side))
        {
            return this.getDefaultState().withProperty(FACING, side);
        }
        else
        {
            // Otherwise the code takes the first horizontal direction with solid support, in the
            // plane's iteration order. If no direction has support, it returns the NORTH default
            // anyway.
            Iterator iterator = Plane.HORIZONTAL.iterator();
            Direction facing;

            do
            {
                if (!iterator.hasNext())
                {
                	return this.getDefaultState();
                }

                facing = (Direction)iterator.next();
            }
            while (!this.isValidSupport(world, pos, facing));

            return this.getDefaultState().withProperty(FACING, facing);
        }
    }

    @Override
    public void onNeighborChanged(BaseLevel world, BlockPos pos, BlockState state, Block2 neighborBlock)
    {
        // Once the support behind the current facing is no longer solid, the block is dropped as
        // an item and lighting at pos is updated.
        if (!this.isValidSupport(world, pos, (Direction)state.getValue(FACING)))
        {
            this.dropBlockAsItem(world, pos, state, 0);
            world.updateLightAt(pos);
        }

        super.onNeighborChanged(world, pos, state, neighborBlock);
    }

    protected boolean isValidSupport(BaseLevel world, BlockPos pos, Direction facing)
    {
        // The support is the neighbour opposite the facing. For example, facing NORTH checks
        // pos.south().
        return world.getBlockState(pos.offset(facing.getOpposite())).getBlock().isSolid();
    }

    @Override
    public RenderLayer getBlockLayer()
    {
        return RenderLayer.CUTOUT;
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    @Override
    public BlockState getStateFromMeta(int meta)
    {
        Direction facing = Direction.getFront(meta);

        // FACING only allows horizontal values, so an up or down index decodes as NORTH.
        if (facing.getAxis() == Axis.Y)
        {
            facing = Direction.NORTH;
        }

        return this.getDefaultState().withProperty(FACING, facing);
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int getMetaFromState(BlockState parBlockState)
    {
        // Stores the direction index, which getStateFromMeta turns back into a direction.
        return ((Direction)parBlockState.getValue(FACING)).getIndex();
    }

    @Override
    protected BlockStateContainer createBlockState()
    {
        return new BlockStateContainer(this, FACING);
    }
}
