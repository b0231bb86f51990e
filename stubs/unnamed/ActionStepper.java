// Stand-in for a hopping mob's jump helper: keeps whether stepping is on and whether a step is pending or queued.
package unnamed;

public class ActionStepper extends JumpController {
    private final Entity2 owner;
    private boolean stepping;
    private boolean stepQueued;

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
        return stepQueued;
    }
}
