package unnamed;

// Maps facing constants to the case numbers used by switch statements over them
final class FacingSwitchMap
{
    /**
     * Facings not assigned below keep the default case number 0.
     */
    static final int[] facingOrdinals = new int[Facing.values().length];
    private static final String classId = "CL_00002052";

    static
    {
        // Each store has its own try so that a facing constant missing at runtime only leaves its
        // own slot at 0.
        try
        {
            facingOrdinals[Facing.NORTH.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            facingOrdinals[Facing.SOUTH.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            facingOrdinals[Facing.WEST.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            facingOrdinals[Facing.EAST.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }

    /**
     * Case numbers over all six facings, sized to all facings, so any ordinal indexes safely. A
     * slot left at 0 matches no case.
     */
    static final int[] allFacingOrdinals = new int[Facing.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError. This is caught, so its slot
        // stays 0 instead of failing class setup.
        try {
            allFacingOrdinals[Facing.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            allFacingOrdinals[Facing.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            allFacingOrdinals[Facing.EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            allFacingOrdinals[Facing.WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            allFacingOrdinals[Facing.NORTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            allFacingOrdinals[Facing.SOUTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
