package unnamed;

import java.util.List;
import java.util.Random;

public class StoneBlock extends Block {
    public static final NamedEnumSet VARIANT = NamedEnumSet.of("variant", StoneVariant.class);
    private static final String CLASS_ID = "CL_00000317";

    public StoneBlock() {
        super(BlockProperties.flagsLightLow);
        setDefaultState(this.blockState.getBaseState().withProperty(VARIANT, StoneVariant.STONE));
        setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public Item getDrops(BlockState state, Random random, int fortune) {
        return state.get(VARIANT) == StoneVariant.STONE ? Item.getItemFromBlock(Blocks.COBBLESTONE) : Item.getItemFromBlock(Blocks.STONE);
    }

    @Override
    public int damageDropped(BlockState state) {
        return ((StoneVariant) state.get(VARIANT)).getMetadata();
    }

    @Override
    public void getSubBlocks(Item item, CreativeTabs tab, List list) {
        for (StoneVariant variant : StoneVariant.values()) {
            list.add(new ItemStack(item, 1, variant.getMetadata()));
        }
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return getDefaultState().withProperty(VARIANT, StoneVariant.byMeta(meta));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((StoneVariant) state.get(VARIANT)).getMetadata();
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, VARIANT);
    }
}
