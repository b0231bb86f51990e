// Stand-in for the game's goal that makes a hurt mob run; keeps its mob and speed.
package unnamed;

public class PanicGoal extends Goal {
    protected final Mob mob;
    protected final double speed;

    public PanicGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    public boolean shouldExecute() {
        return false;
    }
}
