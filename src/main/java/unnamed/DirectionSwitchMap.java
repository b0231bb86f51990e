/*
 * Holds two tables, indexed by Direction.ordinal() and filled once when the class initialises,
 * that turn a direction into a case number from 1 to 6. The two tables number the same six
 * directions in opposite orders.
 */
package unnamed;

/**
 * Maps Direction ordinals to switch case indices.
 */
final class DirectionSwitchMap
{
	/**
	 * The size comes from Direction.values(), so each ordinal has a slot, and any slot not set
	 * below stays 0.
	 */
	static final int[] ordinalMap = new int[Direction.values().length];
	private static final String CLASS_ID = "CL_00002131";

	static
	{
		// Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
		// at 0 and the later stores still run.
		try
		{
			ordinalMap[Direction.EAST.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[Direction.WEST.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[Direction.SOUTH.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[Direction.NORTH.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[Direction.UP.ordinal()] = 5;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[Direction.DOWN.ordinal()] = 6;
		}
		catch (NoSuchFieldError e) {}
	}

    /**
     * This is the reverse of ordinalMap, running from DOWN 1 to EAST 6, so EAST reads 1 there and
     * 6 here.
     */
    static final int[] DIRECTION_LOOKUP = new int[Direction.values().length];

    static
    {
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
