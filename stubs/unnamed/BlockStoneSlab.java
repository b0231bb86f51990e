// Stand-in for the game's stone slab blocks: a slab (half and stone kind, under the stone slab's variant property)
// whose item's damage value is its kind; the double slab is a second block of this kind.
package unnamed;

import java.util.Random;

public class BlockStoneSlab extends SlabProperties {
    public BlockStoneSlab() {
        super(Material.STONE);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, HALF, StoneSlabBlock.VARIANT);
    }

    @Override
    public String getNameForDamage(int damage) {
        return getUnlocalizedName() + "." + StoneSlabType.values()[damage & 7].name().toLowerCase();
    }

    // The state for a metadata is the kind its damage value names (as getVariant reads a stack's).
    // ... and the half its next bit names (0 the bottom, as an item's damage places it).
    @Override
    public BlockState getStateFromMeta(int meta) {
        return getDefaultState().withProperty(HALF, (meta & 8) == 0 ? SlabType.BOTTOM : SlabType.TOP).withProperty(StoneSlabBlock.VARIANT, StoneSlabType.values()[meta & 7]);
    }

    // A state's metadata is its kind, and the next bit for the top half (as its state for a metadata reads them).
    @Override
    public int getMetaFromState(BlockState state) {
        return ((StoneSlabType) state.getValue(StoneSlabBlock.VARIANT)).getMetadata() | (state.getValue(HALF) == SlabType.TOP ? 8 : 0);
    }

    // A broken slab drops the item of its kind, the damage its state for a metadata reads back.
    @Override
    public int damageDropped(BlockState state) {
        return ((StoneSlabType) state.getValue(StoneSlabBlock.VARIANT)).getMetadata();
    }

    // A broken slab drops the slab item (the one that joins two slabs into the double slab), and
    // the double slab its two halves.
    @Override
    public Item getItemDropped(BlockState state, Random random, int fortune) {
        return Item.getItemFromBlock(Blocks.StoneSlab);
    }

    @Override
    public int quantityDropped(Random random) {
        return this == Blocks.doubleStoneSlab ? 2 : 1;
    }

    // The slab item is also the one the pick-block key gives (the end of its chain), for the double slab too.
    @Override
    public Item getItemDropped(BaseLevel world, BlockPos pos) {
        return Item.getItemFromBlock(Blocks.StoneSlab);
    }

    // A slab broken with silk touch gives what it drops broken otherwise: its kind, not a damage with its half.
    @Override
    protected ItemStack createStackedBlock(BlockState state) {
        return new ItemStack(getItemDropped(state, null, 0), quantityDropped(null), damageDropped(state));
    }

    @Override
    public Object getVariant(ItemStack stack) {
        return StoneSlabType.values()[stack.getItemDamage() & 7];
    }

    @Override
    public Property2 getVariantProperty() {
        return StoneSlabBlock.VARIANT;
    }
}
