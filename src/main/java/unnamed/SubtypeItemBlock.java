/*
 * Item form of a SubtypeBlock: the stack's damage selects a subtype, which the block turns into
 * placement metadata and a name suffix.
 */
package unnamed;

public class SubtypeItemBlock extends ItemBlock
{
    private final SubtypeBlock block;
    private static final String __OBFID = "CL_00000046";

    public SubtypeItemBlock(SubtypeBlock blockIn)
    {
        super(blockIn);
        this.block = blockIn;
        this.setMaxDamage(0);
        this.setHasSubtypes(true);
    }

    @Override
    public int getSubtypeMetadata(int subtype)
    {
        // Sets bit 2, so subtype 1 gives 5 and 5 stays 5.
        return subtype | 4;
    }

    @Override
    public int getMetadata(ItemStack stack, int damage)
    {
        // Uses the stack's damage, not the damage argument.
        return this.block.getMetaForSubtype(block.getSubtypeData(stack.getDamage()));
    }

    @Override
    public String getUnlocalizedName(ItemStack stack)
    {
        return super.getBaseName() + "." + this.block.getSubtype(stack.getDamage()).getName();
    }
}
