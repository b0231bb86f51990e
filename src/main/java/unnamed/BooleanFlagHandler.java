/*
 * A flag handler that is always enabled and produces no tile entity packet.
 */
package unnamed;

public class BooleanFlagHandler extends FlagHandler
{
    private static final String classId = "CL_00000004";

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    public Packet createTileEntity(ItemStack stack, BaseLevel world, PlayerEntity creator)
    {
        // Callers get null whatever stack, world or creator is passed.
        return null;
    }
}
