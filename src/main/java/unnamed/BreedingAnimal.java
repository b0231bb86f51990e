/*
 * Both item getters return Items.RAW_MEAT, and updateAnimalState runs the base behaviour first,
 * then may drop leather at pos.
 */
package unnamed;

public class BreedingAnimal extends AnimalBase
{
	private static final String CLASS_ID = "CL_00000286";

    @Override
    protected Item getAmbientSound()
    {
        return Items.RAW_MEAT;
    }

    @Override
    protected Item getDeathSound()
    {
        return Items.RAW_MEAT;
    }

    @Override
    public void updateAnimalState(BaseLevel world, BlockPos pos, BlockState state, float chance, int fortune)
    {
        super.updateAnimalState(world, pos, state, chance, fortune);

        // The drop happens only when world.isRemote is false and AGE is 7 or more; nextInt(50) ==
        // 0 makes it a 1 in 50 chance per call.
        if (!world.isRemote && ((Integer)state.getValue(AGE)).intValue() >= 7 && world.random.nextInt(50) == 0)
        {
            this.spawnItemEntity(world, pos, new ItemStack(Items.LEATHER));
        }
    }
}
