/*
 * Subclass of AnimalBase whose two item getters both return Items.NULL_BLOCK_STATE; initStates
 * fills two BlockStateValue fields that differ only in their first argument, 0.5 versus 1.
 */
package unnamed;

public class DefaultStateBlock extends AnimalBase
{

    public DefaultStateBlock()
    {
    }

    @Override
    protected Item getNullState()
    {
        return Items.NULL_BLOCK_STATE;
    }

    @Override
    protected Item getInitialState()
    {
        return Items.NULL_BLOCK_STATE;
    }

    private static final String classId = "CL_00000212";

    protected BlockStateValue statePrimary;
    protected BlockStateValue stateSecondary;

    public DefaultStateBlock(BlockSettings settings) {
    }

    protected void initStates() {
        statePrimary = new BlockStateValue(0.5f, 0, true);
        stateSecondary = new BlockStateValue(1, 0, true);
    }
}
