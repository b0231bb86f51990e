/*
 * Fills a table once when the class initialises, indexed by Direction.ordinal(), giving NORTH 1,
 * SOUTH 2, EAST 3 and WEST 4; other ordinals, and any constant whose store throws
 * NoSuchFieldError, stay 0.
 */
package unnamed;

/**
 * Maps horizontal Direction ordinals to switch case indices.
 */
final class HorizontalDirectionSwitchMap
{
	static final int[] ordinalMap = new int[Direction.values().length];
	private static final String CLASS_ID = "CL_00002041";

	static
	{
		try
		{
			ordinalMap[Direction.NORTH.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[Direction.SOUTH.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[Direction.EAST.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[Direction.WEST.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
	}
}
