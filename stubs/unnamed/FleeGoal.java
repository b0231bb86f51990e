// Stand-in for the game's goal that moves a mob away when its home rules say so; keeps its mob and speed.
package unnamed;

public class FleeGoal extends Goal {
    protected final Mob mob;
    protected final double speed;

    public FleeGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    public boolean shouldExecute() {
        return false;
    }
}
