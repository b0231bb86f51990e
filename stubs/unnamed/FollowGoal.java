// Stand-in for a game goal that moves a mob after another entity; keeps its mob and speed.
package unnamed;

public class FollowGoal extends Goal {
    protected final Mob mob;
    protected final double speed;

    public FollowGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    public boolean shouldExecute() {
        return false;
    }
}
