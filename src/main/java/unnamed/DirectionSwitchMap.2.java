package unnamed;

// maps each direction's ordinal to a switch case index
final class DirectionSwitchMap
{
    /**
     * Entries never set stay 0, so 0 means no matching case; cases run 1 to 6.
     */
    static final int[] DIRECTION_LOOKUP = new int[Direction.values().length];
    private static final String CLASS_ID = "CL_00002036";

    static
    {
        // Each assignment has its own try so a constant missing at runtime leaves just that entry
        // 0 instead of failing class init.
        try
        {
            DIRECTION_LOOKUP[Direction.DOWN.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}

        try
        {
            DIRECTION_LOOKUP[Direction.UP.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}

        try
        {
            DIRECTION_LOOKUP[Direction.NORTH.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}

        try
        {
            DIRECTION_LOOKUP[Direction.SOUTH.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}

        try
        {
            DIRECTION_LOOKUP[Direction.WEST.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}

        try
        {
            DIRECTION_LOOKUP[Direction.EAST.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
    }
}
