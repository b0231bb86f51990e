package unnamed;

import java.util.List;

public class StoneBrickBlock extends Block {
    public static final NamedEnumSet VARIANT_PROPERTY = NamedEnumSet.of("variant", StoneBrickVariant.class);
    public static final int DEFAULT_META = StoneBrickVariant.DEFAULT.getMetadata();
    public static final int MOSSY_META = StoneBrickVariant.MOSSY.getMetadata();
    public static final int CRACKED_META = StoneBrickVariant.CRACKED.getMetadata();
    public static final int CHISELED_META = StoneBrickVariant.CHISELED.getMetadata();
    private static final String LINK_ID = "CL_00000318";

    public StoneBrickBlock() {
        super(Material.rock);
        this.setDefaultState(this.blockState.getBaseState().withProperty(VARIANT_PROPERTY, StoneBrickVariant.DEFAULT));
        this.setCreativeTab(CreativeTabs.tabBlock);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((StoneBrickVariant) state.getValue(VARIANT_PROPERTY)).getMetadata();
    }

    @Override
    public void getSubBlocks(Item item, CreativeTabs tab, List list) {
        for (StoneBrickVariant variant : StoneBrickVariant.values())
            list.add(new ItemStack(item, 1, variant.getMetadata()));
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(VARIANT_PROPERTY, StoneBrickVariant.fromMeta(meta));
    }

    @Override
    public int damageDropped(BlockState state) {
        return ((StoneBrickVariant) state.getValue(VARIANT_PROPERTY)).getMetadata();
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this,VARIANT_PROPERTY);
    }
}
