package unnamed;

/**
 * A MobEffects subtype that always reports blocking and counts any value of 1 or more as in range,
 * ignoring the second argument.
 */
public class RangeRule extends MobEffects
{
    private static final String __OBFID = "CL_00001527";

    public RangeRule(int id, ResourceLocation location, boolean flag, int value)
    {
        super(id, location, flag, value);
    }

    @Override
    public boolean isBlocking()
    {
        return true;
    }

    @Override
    public boolean isInRangeOf(int value, int other)
    {
        return value >= 1;
    }
}
