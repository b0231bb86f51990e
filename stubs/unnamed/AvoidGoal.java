// Stand-in for the game's goal that makes a mob keep away from threats; keeps its mob and speed.
package unnamed;

public class AvoidGoal extends Goal {
    protected final Mob mob;
    protected final double speed;

    public AvoidGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    public boolean shouldExecute() {
        return false;
    }
}
