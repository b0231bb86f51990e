package unnamed;

public class LimitedStep extends ItemFood {

    private static final String classId = "CL_00001778";

    public LimitedStep(int par1)
    {
        super(par1, false);
        // Stacks hold one item, since eating always hands back a single bowl for the stack.
        this.setMaxStackSize(1);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer par3EntityPlayer)
    {
        return super.onItemRightClick(itemStack, world, par3EntityPlayer);
    }

    @Override
    public ItemStack onEaten(ItemStack itemStack, World world, EntityPlayer par3EntityPlayer)
    {
        super.onEaten(itemStack, world, par3EntityPlayer);
        // Hand back the empty container once the food has been used
        ItemStack stack = new ItemStack(Items.bowl);
        return stack;
    }


}
