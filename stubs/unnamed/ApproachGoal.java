// Stand-in for the game's goal that moves a mob toward its home area; keeps its mob and speed.
package unnamed;

public class ApproachGoal extends Goal {
    protected final Mob mob;
    protected final double speed;

    public ApproachGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    public boolean shouldExecute() {
        return false;
    }
}
