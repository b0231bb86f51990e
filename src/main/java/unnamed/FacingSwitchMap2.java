/*
 * Builds a lookup from each Direction ordinal to a small case number: DOWN 1, UP 2, NORTH 3, SOUTH
 * 4, WEST 5, EAST 6, with 0 for any constant not listed.
 */
package unnamed;

final class FacingSwitchMap2
{
    /**
     * Sized by values().length so every ordinal is a valid index; ordinals not set in the static
     * block keep the default 0.
     */
    static final int[] ordinalMap = new int[Direction.values().length];
    private static final String classId = "CL_00002491";

    static
    {
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant skips
        // only that entry and the rest are still filled.
        try
        {
            ordinalMap[Direction.DOWN.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            ordinalMap[Direction.UP.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            ordinalMap[Direction.NORTH.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            ordinalMap[Direction.SOUTH.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            ordinalMap[Direction.WEST.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            ordinalMap[Direction.EAST.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }
    }
}
