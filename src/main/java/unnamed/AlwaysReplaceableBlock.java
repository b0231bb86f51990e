/*
 * Item whose canReplace returns true for every stack.
 */
package unnamed;

public class AlwaysReplaceableBlock extends Item
{
    private static final String __OBFID = "CL_00000065";

    @Override
    public boolean canReplace(ItemStack parItemStack)
    {
        return true;
    }
}
