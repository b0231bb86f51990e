// Stand-in for a game goal of a mob with no settings of its own; keeps its mob only.
package unnamed;

public class BehaviorTask extends Goal {
    protected final Mob mob;

    public BehaviorTask(Mob mob) {
        this.mob = mob;
    }

    public boolean shouldExecute() {
        return false;
    }
}
