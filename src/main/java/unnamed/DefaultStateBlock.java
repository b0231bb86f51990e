package unnamed;

/**
 * Both overridden states return the same item, Items.NULL_BLOCK_STATE.
 */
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
}
