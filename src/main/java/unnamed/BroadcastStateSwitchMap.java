/*
 * Fills a lookup table, once when the class is first loaded, that turns each BroadcastState
 * constant into a fixed case number from 1 to 12. Switch code reads stateOrdinals by a constant's
 * ordinal, so the numbering does not depend on the order the enum declares its constants.
 */
package unnamed;

// Maps each broadcast state to its case index for switch statements.
final class BroadcastStateSwitchMap {
    /**
     * Sized to the number of enum constants and indexed by ordinal; any slot that is never
     * assigned keeps 0, a value no case here uses.
     */
    static final int[] stateOrdinals = new int[BroadcastState.values().length];
    private static final String classId = "CL_00001821";

    static {
        // Each assignment sits in its own try so that a constant absent at run time
        // (NoSuchFieldError) leaves only its own slot at 0 and does not abort the static
        // initializer.
        try {
            stateOrdinals[BroadcastState.Authenticated.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.LoggedIn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.ReceivedIngestServers.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.Starting.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.Stopping.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.FindingIngestServer.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.Authenticating.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.Initialized.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.Uninitialized.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.IngestTesting.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.Paused.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[BroadcastState.Broadcasting.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
