package unnamed;

import java.util.List;
import java.util.Random;

public class DeadBushBlock extends BushBlock implements Plantable {

    public static final NamedEnumSet TYPE_PROPERTY = NamedEnumSet.of("type", BushType.class);
    private static final String CLASS_ID = "CL_00000321";

    protected DeadBushBlock() {
        super(BlockProperties.flagsFullCubeLit);
        setDefaultState(blockState.getBaseState().withProperty(TYPE_PROPERTY, BushType.DEAD_BUSH));
        float halfWidth = 0.4F;
        setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 0.8F, 0.5F + halfWidth);
    }

    @Override
    public int getRenderColor() { return GrassColors.getDefault(0.5, 1.0); }
    @Override
    public boolean canBlockStay(BaseLevel worldIn, BlockPos pos, BlockState state) {
        return this.canSustainBush(worldIn.getBlockState(pos.down()).getBlock());
    }
    @Override
    public boolean isReplaceable(BaseLevel worldIn, BlockPos pos) { return true; }
    @Override
    public int getRenderColorAt(BlockState state) {
        return state.getBlock() != this ? super.getRenderColorAt(state)
                : ((BushType)state.getValue(TYPE_PROPERTY)) == BushType.DEAD_BUSH ? 16777215 : GrassColors.getDefault(0.5, 1.0);
    }
    @Override
    public int getItemDropCount(WorldAccessor worldIn, BlockPos pos, int fortune) { return worldIn.getBiome(pos).getGrassColorAtPos(pos); }
    @Override
    public Item getItemDrop(BlockState state, Random rand, int fortune) { return rand.nextInt(8) == 0 ? Items.SEEDS : null; }
    @Override
    public int getQuantityDropped(int fortune, Random rand) { return 1 + rand.nextInt(fortune * 2 + 1); }
    @Override
    public void harvestBlock(BaseLevel worldIn, EntityPlayer player, BlockPos pos, BlockState state, TileEntity te) {
        if (!worldIn.isRemote && player.getHeldItem() != null && player.getHeldItem().getItem() == Items.SHEARS) {
            player.addStat(StatList.blockStats[getIdFromBlock(this)]);
            dropBlockAsItem(worldIn, pos, new ItemStack(Blocks.DEAD_BUSH, 1, ((BushType)state.getValue(TYPE_PROPERTY)).getMeta()));
        } else {
            super.harvestBlock(worldIn, player, pos, state, te);
        }
    }
    @Override
    public int getBlockColorValue(BaseLevel world, BlockPos blockPos) {
        BlockState value = world.getBlockState(blockPos);
        return  value.getBlock().getMetaFromState(value);
    }
    @Override
    public void getSubBlocks(Item item, CreativeTabs tab, List list) {
        for(int meta = 1; meta < 3; ++meta) list.add(new ItemStack(item, 1, meta));
    }
    @Override
    public boolean canSustainPlant(BaseLevel world, BlockPos blockPos, BlockState blockState, boolean i) { return blockState.getValue(TYPE_PROPERTY) != BushType.DEAD_BUSH; }
    @Override
    public boolean canSpawnOn(BaseLevel world, Random r, BlockPos pos, BlockState state) { return true; }
    @Override
    public void tickRandomly(BaseLevel worldIn, Random rand, BlockPos pos, BlockState state) {
        GrassType grassType = GrassType.GRASS;
        if (state.getValue(TYPE_PROPERTY) == BushType.FERN) grassType = GrassType.FERN;
        if (Blocks.TALL_GRASS.canPlaceAt(worldIn, pos)) Blocks.TALL_GRASS.placeAt(worldIn, pos, grassType, 2);
    }

    @Override
    public BlockState getStateFromMeta(int meta) { return getDefaultState().withProperty(TYPE_PROPERTY, BushType.byMeta(meta)); }
    @Override
    public int getMetaFromState(BlockState state) { return ((BushType)state.getValue(TYPE_PROPERTY)).getMeta(); }
    @Override
    protected BlockStateContainer createBlockState() { return new BlockStateContainer(this, TYPE_PROPERTY); }
    @Override
    public RenderFlag getOffsetType() { return RenderFlag.XYZ; }
}
