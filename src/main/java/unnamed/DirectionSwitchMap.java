package unnamed;

/**
 * Maps Direction ordinals to switch case indices.
 */
final class DirectionSwitchMap
{
	/**
	 * Switch indices start at 1. Ordinals never assigned keep the default 0.
	 */
	static final int[] ordinalMap = new int[Direction.values().length];
	private static final String CLASS_ID = "CL_00002131";

	static
	{
		// Each NoSuchFieldError is caught so class initialization survives a missing constant.
		// Only that entry is left at 0.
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
}
