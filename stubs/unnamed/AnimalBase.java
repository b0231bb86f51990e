// Stand-in for the game's crop block base: an age property, the seed and crop items from the subclass, and drop hooks that are the block's own drops.
package unnamed;

// A crop is a bush (the first-commit ConnectedBlock through the stand-in bush):
// no collision box, and it drops when its ground goes.
public abstract class AnimalBase extends BushBlock {
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 7);

    protected AnimalBase() {
        super(Material.PLANTS);
        // A crop starts at age 0, as the first-commit crops (CropBlock2, StemBlock) set theirs.
        setDefaultState(getDefaultState().withProperty(AGE, 0));
        // As before, and as the first-commit stem sets for itself: a crop block has no creative tab of its own.
        setCreativeTab((CreativeTab) null);
    }

    // A crop's metadata is its age, and back, as the first-commit stem (StemBlock) writes its own.
    @Override
    public BlockState getStateFromMeta(int meta) {
        return getDefaultState().withProperty(AGE, meta & 7);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return (Integer) state.getValue(AGE);
    }

    protected Item getAmbientSound() {
        return null;
    }

    protected Item getDeathSound() {
        return null;
    }

    protected Item getNullState() {
        return getAmbientSound();
    }

    protected Item getInitialState() {
        return getDeathSound();
    }

    // updateAnimalState is the block's chance drop under another name (the world's destroy reaches
    // it), and spawnItemEntity the block's drop of one stack.
    @Override
    public void dropBlockAsItemWithChance(BaseLevel world, BlockPos pos, BlockState state, float chance, int fortune) {
        updateAnimalState(world, pos, state, chance, fortune);
    }

    public void updateAnimalState(BaseLevel world, BlockPos pos, BlockState state, float chance, int fortune) {
        super.dropBlockAsItemWithChance(world, pos, state, chance, fortune);
    }

    protected void spawnItemEntity(BaseLevel world, BlockPos pos, ItemStack stack) {
        dropBlockAsItem(world, pos, stack);
    }
}
