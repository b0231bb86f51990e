package unnamed;

/** A submodule of SmartMoving; while it is enabled, SmartMoving's own motion handler stands still. */
public class SmartMovingSubmodule extends Submodule {
    public SmartMovingSubmodule() {
        super("SmartMovingSubmodule", "SmartMoving");
    }
}
