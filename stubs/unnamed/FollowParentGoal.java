// Stand-in for the game's goal that makes a young mob follow an adult; keeps its mob and speed.
package unnamed;

public class FollowParentGoal extends Goal {
    protected final Mob mob;
    protected final double speed;

    public FollowParentGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    public boolean shouldExecute() {
        return false;
    }
}
