/*
 * Builds a lookup from each WoodType ordinal to a fixed case number from 1 to 6 when the class
 * loads. Each assignment sits in its own try, so a constant missing at run time raises
 * NoSuchFieldError, leaves only its own slot at 0, and the others are still filled.
 */
package unnamed;

final class WoodTypeMap
{
    // Switch case index for each wood type, keyed by ordinal
    static final int[] woodTypeSwitch = new int[WoodType.values().length];
    private static final String classLinkId = "CL_00002067";

    static
    {
        try
        {
            // For example, SPRUCE's slot gets 1 and OAK's gets 6; an ordinal not assigned here
            // keeps the array default of 0.
            woodTypeSwitch[WoodType.SPRUCE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            woodTypeSwitch[WoodType.BIRCH.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            woodTypeSwitch[WoodType.JUNGLE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            woodTypeSwitch[WoodType.ACACIA.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            woodTypeSwitch[WoodType.DARK_OAK.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            woodTypeSwitch[WoodType.OAK.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
