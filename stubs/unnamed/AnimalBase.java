// Stand-in for the game's crop block base: an age property, the seed and crop items from the subclass, and drop hooks that do nothing here.
package unnamed;

public abstract class AnimalBase extends Block {
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 7);

    protected AnimalBase() {
        super(Material.PLANTS);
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

    public void updateAnimalState(BaseLevel world, BlockPos pos, BlockState state, float chance, int fortune) {
    }

    protected void spawnItemEntity(BaseLevel world, BlockPos pos, ItemStack stack) {
    }
}
