// Stand-in for the game's target goal that picks whoever last hurt the mob; keeps its mob and the call-for-help flag.
package unnamed;

public class HurtByTargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean entityCallsForHelp;

    public HurtByTargetGoal(Mob mob, boolean entityCallsForHelp) {
        this.mob = mob;
        this.entityCallsForHelp = entityCallsForHelp;
    }

    public boolean shouldExecute() {
        return false;
    }
}
