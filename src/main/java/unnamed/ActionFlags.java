/*
 * Four public switches, all true by default; outside code can construct one only by passing a
 * FlagsAccessMarker.
 */
package unnamed;

class ActionFlags {
    public boolean allowMoving = true;
    public boolean allowFiring = true;
    public boolean allowTargeting = true;
    public boolean allowRotating = true;

    private ActionFlags() {}

    ActionFlags(FlagsAccessMarker access) {
        this();
    }
}
