// Stand-in for the game's goal that keeps a mob afloat in water; keeps its mob only.
package unnamed;

public class SwimGoal extends Goal {
    protected final Mob mob;

    public SwimGoal(Mob mob) {
        this.mob = mob;
    }

    public boolean shouldExecute() {
        return false;
    }
}
