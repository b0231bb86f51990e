/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements, with 0 meaning unmapped. statusOrdinals is created at declaration, so it exists
 * before the static block fills it, while statTypeOrdinals is created midway through that block.
 * Each slot is written inside its own try, so a constant missing from the runtime enum only leaves
 * its slot at 0 instead of failing class initialization.
 */
package unnamed;

import tv.twitch.broadcast.StatType;

final class StatusSwitchMaps
{
private static final String CLASS_ID = "CL_00001815";
    /** Switch indexes by StatType ordinal. */
    static final int[] statTypeOrdinals;
    /** Switch indexes by BandwidthTestState ordinal. */
    static final int[] statusOrdinals = new int[BandwidthTestState.values().length];

    static
    {
        try
        {
            // Case numbers run 1 to 9 in this listed order, not in ordinal order; Failed maps to 9
            // whatever its ordinal is.
            statusOrdinals[BandwidthTestState.Starting.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            statusOrdinals[BandwidthTestState.DoneTestingServer.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            statusOrdinals[BandwidthTestState.ConnectingToServer.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            statusOrdinals[BandwidthTestState.TestingServer.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            statusOrdinals[BandwidthTestState.Cancelling.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            statusOrdinals[BandwidthTestState.Uninitalized.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            statusOrdinals[BandwidthTestState.Finished.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            statusOrdinals[BandwidthTestState.Cancelled.ordinal()] = 8;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            statusOrdinals[BandwidthTestState.Failed.ordinal()] = 9;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        // Sized to every StatType constant, though only two get nonzero case numbers; all other
        // stat types read 0.
        statTypeOrdinals = new int[StatType.values().length];

        try
        {
            statTypeOrdinals[StatType.TTV_ST_RTMPSTATE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }

        try
        {
            statTypeOrdinals[StatType.TTV_ST_RTMPDATASENT.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
            ;
        }
    }
}
