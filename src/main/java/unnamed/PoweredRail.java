package unnamed;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

public class PoweredRail extends RailBase {
    public static final NamedEnumSet SHAPE = NamedEnumSet.ofFiltered("shape", RailShape.class, new RailShapeFilter());
    public static final BooleanProperty POWERED = BooleanProperty.of("powered");
    private static final String __OBFID = "CL_00000225";

    public PoweredRail() {
        super(true);
        this.setDefaultState(this.blockState.getBaseState().withProperty(POWERED, false).withProperty(SHAPE, RailShape.NORTH_SOUTH));
        this.setRailBlocker(true);
    }

    @Override
    public int getTickRate(BaseLevel world) {
        return 20;
    }

    @Override
    public boolean isPowerSource() {
        return true;
    }

    // Entity contact: re-checks for carts only while the rail is unpowered.
    @Override
    public void onBlockAdded(BaseLevel world, BlockPos pos, BlockState state, Entity2 entity) {
        if (!world.isRemote && !((Boolean)state.getValue(POWERED))) {
            updateState(world, pos, state);
        }
    }

    @Override
    public void randomTick(BaseLevel world, BlockPos pos, BlockState state, Random random) {
    }

    @Override
    public void updateTick(BaseLevel world, BlockPos pos, BlockState state, Random random) {
        if (!world.isRemote && ((Boolean)state.getValue(POWERED))) {
            updateState(world, pos, state);
        }
    }

    @Override
    public int getWeakPower(WorldAccessor world, BlockPos pos, BlockState state, Direction side) {
        return ((Boolean)state.getValue(POWERED)).booleanValue() ? 15 : 0;
    }

    @Override
    public int getStrongPower(WorldAccessor world, BlockPos pos, BlockState state, Direction side) {
        return !((Boolean)state.getValue(POWERED)).booleanValue() ? 0 : (side == Direction.UP ? 15 : 0);
    }

    private void updateState(BaseLevel world, BlockPos pos, BlockState state) {
        boolean powered = ((Boolean)state.getValue(POWERED)).booleanValue();
        boolean onCart = false;
        List list = this.getEntitiesWithin(world, pos, AbstractMinecart.class);
        if (!list.isEmpty())
        {
            onCart = true;
        }

        if (onCart && !powered)
        {
            world.checkLight(pos, state.withProperty(POWERED, Boolean.valueOf(true)), 3);
            world.notifyNeighborsOfBlockChange(pos, this);
            world.notifyNeighborsOfBlockChange(pos.down(), this);
            world.notifyBlockUpdate(pos, pos);
        }

        if (!onCart && powered)
        {
            world.checkLight(pos, state.withProperty(POWERED, Boolean.valueOf(false)), 3);
            world.notifyNeighborsOfBlockChange(pos, this);
            world.notifyNeighborsOfBlockChange(pos.down(), this);
            world.notifyBlockUpdate(pos, pos);
        }

        if (onCart)
        {
            world.scheduleUpdate(pos, this, this.getTickRate(world));
        }

        world.updateBlock(pos, this);
    }

    @Override
    protected void onBlockUpdated(BaseLevel world, BlockPos pos, BlockState state, Block2 neighborBlock) {
        this.updateState(world, pos, state);
    }

    @Override
    public BlockProperty getShapeProperty() {
        return SHAPE;
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    @Override
    public int getComparatorInputOverride(BaseLevel world, BlockPos pos) {
        if (((Boolean)world.getBlockState(pos).getValue(POWERED)).booleanValue())
        {
            List list = this.getEntitiesWithin(world, pos, LogicMinecart.class);
            if (!list.isEmpty())
            {
                return ((LogicMinecart)list.get(0)).getInventory().getComparatorOverride();
            }

            List list1 = this.getEntitiesWithin(world, pos, AbstractMinecart.class, EntityPredicates.hasInventory);
            if (!list1.isEmpty())
            {
                return SlotContainer.calculateFillLevel((Inventory)list1.get(0));
            }
        }

        return 0;
    }

    protected List getEntitiesWithin(BaseLevel world, BlockPos pos, Class c, Predicate... predicate) {
        BoundingBox detection = this.getDetectionBox(pos);

        return predicate.length == 1 ? world.getFilteredEntitiesInBox(c, detection, predicate[0]) : world.getEntitiesInBox(c, detection);
    }

    private BoundingBox getDetectionBox(BlockPos pos) {
        float f = 0.2F;
        return new BoundingBox(pos.getX() + 0.2F, pos.getY(), pos.getZ() + 0.2F, pos.getX() + 1 - 0.2F, pos.getY() + 1 - 0.2F, pos.getZ() + 1 - 0.2F);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(SHAPE, RailShape.byMeta(meta & 7)).withProperty(POWERED, Boolean.valueOf((meta & 8) > 0));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        byte b0 = 0;
        int i = b0 | ((RailShape)state.getValue(SHAPE)).getMeta();

        if (((Boolean)state.getValue(POWERED)).booleanValue())
        {
            i |= 8;
        }

        return i;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, SHAPE, POWERED);
    }

}
