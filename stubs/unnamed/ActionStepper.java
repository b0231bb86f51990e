// Stand-in for a hopping mob's jump helper: keeps whether stepping is on (the queued step asked for) and whether a step is pending.
package unnamed;

public class ActionStepper extends JumpController {
    private final Entity2 owner;
    private boolean stepping;

    public ActionStepper(Mob mob, Entity2 owner) {
        super(mob);
        this.owner = owner;
    }

    public void setStepping(boolean stepping) {
        this.stepping = stepping;
    }

    public boolean isStepPending() {
        return isJumping;
    }

    public boolean isStepQueued() {
        return stepping;
    }
}
