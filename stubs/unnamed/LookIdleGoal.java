// Stand-in for the game's goal that turns a mob's head at random; keeps its mob only.
package unnamed;

public class LookIdleGoal extends Goal {
    protected final Mob mob;

    public LookIdleGoal(Mob mob) {
        this.mob = mob;
    }

    public boolean shouldExecute() {
        return false;
    }
}
