/*
 * Defines a translucent, non-opaque block whose only state property is a dye color, stored as that
 * color's metadata value both in block metadata and in the damage of its item stacks. It drops
 * nothing when broken, and when the world is not remote both harvesting and breaking trigger a
 * beacon color update at the position.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ColoredBlock extends BreakableBlock
{
    public static final NamedEnumSet COLOR = NamedEnumSet.of("color", DyeColor2.class);
    private static final String classId = "CL_00000312";

    public ColoredBlock(final BlockProperties properties)
    {
        super(properties, false);
        // The default state is white; other colors come from metadata through getStateFromMeta.
        this.setDefaultState(this.stateContainer.getBaseState().withProperty(ColoredBlock.COLOR, DyeColor2.WHITE));
        this.setCreativeTab(CreativeTabs.blocksTab);
    }

    @Override
    public int getMetaFromState(final BlockState state) {
        // The color's metadata value is the stored metadata, the inverse of the lookup in
        // getStateFromMeta.
        return ((DyeColor2)state.getValue(ColoredBlock.COLOR)).getMetadata();
    }

    @Override
    public void getSubBlocks(final Item item, final CreativeTabs tab, final List list) {
        final DyeColor2[] values = DyeColor2.values();
        // Adds one stack per color in enum declaration order, each with its color metadata as
        // damage, so every color appears in the creative list.
        for (int length = values.length, i = 0; i < length; ++i) {
            final DyeColor2 color = values[i];
            list.add(new ItemStack(item, 1, color.getMetadata()));
        }
    }

    @Override
    public MapColor getMapColor(final BlockState state) {
        return ((DyeColor2)state.getValue(ColoredBlock.COLOR)).getMapColor();
    }

    @Override
    public RenderLayer getBlockLayer() {
        return RenderLayer.TRANSLUCENT;
    }

    @Override
    public int quantityDropped(Random random)
    {
        // Returning zero means breaking yields no item, even though damageDropped still reports
        // the color.
        return 0;
    }

    @Override
    public boolean isFullCube()
    {
        return true;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    @Override
    public BlockState getStateFromMeta(int meta)
    {
        // Starts from the default state, so the color is the only value metadata sets.
        return this.getDefaultState().withProperty(ColoredBlock.COLOR, DyeColor2.byMetadata(meta));
    }

    @Override
    public void harvestBlock(World worldIn, BlockPos pos, BlockState state)
    {
        // The beacon color refresh runs only when the world is not remote.
        if (!worldIn.isRemote)
        {
            Blocks.updateBeaconColor(worldIn, pos);
        }
    }

    @Override
    public void breakBlock(World worldIn, BlockPos pos, BlockState state)
    {
        if (!worldIn.isRemote)
        {
            Blocks.updateBeaconColor(worldIn, pos);
        }
    }

    @Override
    public int damageDropped(BlockState state)
    {
        return ((DyeColor2)state.getValue(ColoredBlock.COLOR)).getMetadata();
    }

    @Override
    protected BlockStateContainer createBlockState()
    {
        // Declares COLOR as the only property, which the constructor's base state and every
        // withProperty call rely on.
        return new BlockStateContainer(this, new NamedEnumSet[] { ColoredBlock.COLOR });
    }
}
