/*
 * Base for thin rail blocks that do not collide and render as cut-out, and that can only be placed
 * on a block with a solid top. On the server, placement and neighbor changes recalculate the shape
 * through StreetPlanner, using whether the position is powered. When notifiesNeighbors is set,
 * checkForDrop then drops an unsupported rail and clears it, or passes a supported one to the
 * onBlockUpdated hook. Subclasses supply the shape property, which the bounds, drop and break
 * logic read as a RailShape.
 */
package unnamed;

public abstract class RailBase extends Block {
    protected final boolean notifiesNeighbors;
    private static final String classId = "CL_00000195";

    /**
     * Only a rail counts (the rail planner takes the block it finds for a rail); any other block does not.
     */
    public static boolean isReplaceableAt(BaseLevel world, BlockPos pos) {
        return isReplaceable(world.getBlockState(pos));
    }

    /**
     * Any block that is a RailBase subclass counts, whatever its shape; the state's properties are
     * not examined.
     */
    public static boolean isReplaceable(BlockState state) {
        Block2 block = state.getBlock();
        return block instanceof RailBase;
    }

    protected RailBase(boolean notifiesNeighbors) {
        super(BlockProperties.flagsNoCollisionFull);
        this.notifiesNeighbors = notifiesNeighbors;
        // The default bounds are a flat slab 0.125 of a block tall; setBlockBoundsBasedOnState
        // raises this for ascending shapes.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        this.setCreativeTab(CreativeTabs.transport);
    }

    @Override
    public BoundingBox createTileEntity(BaseLevel world, BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public ActionResult onBlockPlaced(BaseLevel world, BlockPos timber, PlacementInfo ore, PlacementInfo rail) {
        this.setBlockBoundsBasedOnState(world, timber);
        return super.onBlockPlaced(world, timber, ore, rail);
    }

    @Override
    public void setBlockBoundsBasedOnState(WorldAccessor world, BlockPos pos) {
        BlockState iblockstate = world.getBlockState(pos);
        // If the block at pos is not this rail, rail is null and the flat 0.125 height is used; an
        // ascending shape gets 0.625 instead.
        RailShape rail = iblockstate.getBlock() == this ? (RailShape) iblockstate.getProperty(this.getShapeProperty()) : null;
        if (rail != null && rail.isAscending()) {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.625F, 1.0F);
        } else {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        }
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public boolean canPlaceBlockAt(BaseLevel world, BlockPos pos) {
        return BaseLevel.hasSolidTop(world, pos.down());
    }

    @Override
    public void onNeighborBlockChange(BaseLevel worldIn, BlockPos timber, BlockState ore) {
        if (!worldIn.isRemote) {
            // The state is recalculated with underOre true, and it reaches checkForDrop only when
            // notifiesNeighbors is set.
            BlockState iblockstate = this.getUpdatedState(worldIn, timber, ore, true);
            if (this.notifiesNeighbors) {
                this.checkForDrop(worldIn, timber, iblockstate, this);
            }
        }
    }

    @Override
    public void checkForDrop(BaseLevel worldIn, BlockPos pos, BlockState state, Block2 neighborBlock) {
        if (!worldIn.isRemote) {
            RailShape rail = (RailShape) state.getProperty(this.getShapeProperty());
            boolean flag = false;
            // A rail falls when the block below has no solid top. An ascending shape also needs a
            // solid top on the side it climbs toward: for example, ASCENDING_EAST checks
            // pos.east().
            if (!BaseLevel.hasSolidTop(worldIn, pos.down())) {
                flag = true;
            }

            if (rail == RailShape.ASCENDING_EAST && !BaseLevel.hasSolidTop(worldIn, pos.east())) {
                flag = true;
            } else if (rail == RailShape.ASCENDING_WEST && !BaseLevel.hasSolidTop(worldIn, pos.west())) {
                flag = true;
            } else if (rail == RailShape.ASCENDING_NORTH && !BaseLevel.hasSolidTop(worldIn, pos.north())) {
                flag = true;
            } else if (rail == RailShape.ASCENDING_SOUTH && !BaseLevel.hasSolidTop(worldIn, pos.south())) {
                flag = true;
            }

            // A rail that falls is dropped as an item and then its position is set to air. A
            // supported rail goes on to the onBlockUpdated hook.
            if (flag) {
                this.dropBlock(worldIn, pos, state, 0);
                worldIn.setBlockToAir(pos);
            } else {
                this.onBlockUpdated(worldIn, pos, state, neighborBlock);
            }
        }
    }

    /**
     * This does nothing by default; subclasses override it to react once the rail is known to be
     * supported.
     */
    protected void onBlockUpdated(BaseLevel worldIn, BlockPos pos, BlockState state, Block2 neighborBlock) {
    }

    protected BlockState getUpdatedState(BaseLevel world, BlockPos ore, BlockState rock, boolean underOre) {
        // On the client the given state is returned unchanged. On the server the planner
        // recalculates the shape from whether ore is powered.
        return world.isRemote ? rock : (new StreetPlanner(this, world, ore, rock)).recalculateShape(world.isPowered(ore), underOre).getLayout();
    }

    @Override
    public int getRenderType() {
        return 0;
    }

    @Override
    public RenderLayer getRenderLayer() {
        return RenderLayer.CUTOUT;
    }

    @Override
    public void onBlockAdded(BaseLevel worldIn, BlockPos pos, BlockState state) {
        super.onBlockAdded(worldIn, pos, state);
        // This runs the neighbor-change logic at once, so a new rail is shaped and, when
        // notifiesNeighbors is set, checked for support.
        this.onNeighborBlockChange(worldIn, pos, state);
    }

    @Override
    public void breakBlock(BaseLevel worldIn, BlockPos pos, BlockState state) {
        super.breakBlock(worldIn, pos, state);
        // An ascending rail also notifies the neighbors of the position above it.
        if (((RailShape) state.getProperty(this.getShapeProperty())).isAscending()) {
            worldIn.notifyNeighborsOfStateChange(pos.up(), this);
        }

        if (this.notifiesNeighbors) {
            worldIn.notifyNeighborsOfStateChange(pos, this);
            worldIn.notifyNeighborsOfStateChange(pos.down(), this);
        }

    }

    /**
     * Subclasses return the property whose values are RailShape; every cast of getProperty in this
     * class relies on that.
     */
    public abstract NamedEntry2 getShapeProperty();
}
