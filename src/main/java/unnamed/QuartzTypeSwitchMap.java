package unnamed;

// $FF: synthetic class
final class QuartzTypeSwitchMap
{
    static final int[] variantOrdinals = new int[QuartzType.values().length];
    private static final String __OBFID = "CL_00002521";

    static
    {
        try
        {
            variantOrdinals[QuartzType.DEFAULT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        try
        {
            variantOrdinals[QuartzType.CHISELED.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        try
        {
            variantOrdinals[QuartzType.LINES_Y.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        try
        {
            variantOrdinals[QuartzType.LINES_X.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        try
        {
            variantOrdinals[QuartzType.LINES_Z.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }
    }
}
