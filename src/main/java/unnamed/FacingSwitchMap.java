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
}
