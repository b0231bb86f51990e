/*
 * Maps the four horizontal Direction ordinals to case numbers NORTH 1, SOUTH 2, WEST 3 and EAST 4;
 * every other constant, DOWN and UP included, stays 0.
 */
package unnamed;

final class HorizontalFacingMap
{
    static final int[] ordinalMap = new int[Direction.values().length];
    private static final String classId = "CL_00002046";

    static
    {
        // As in FacingSwitchMap2, each entry is guarded on its own, so one absent constant leaves
        // only its own slot at 0.
        try
        {
            ordinalMap[Direction.NORTH.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            ordinalMap[Direction.SOUTH.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            ordinalMap[Direction.WEST.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            ordinalMap[Direction.EAST.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }
    }
}
