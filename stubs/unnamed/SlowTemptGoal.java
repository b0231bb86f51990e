// Stand-in for the game's goal that lets a rider steer a mob slowly; keeps its mob and speed.
package unnamed;

public class SlowTemptGoal extends Goal {
    protected final Mob mob;
    protected final float maxSpeed;

    public SlowTemptGoal(Mob mob, float maxSpeed) {
        this.mob = mob;
        this.maxSpeed = maxSpeed;
    }

    public boolean shouldExecute() {
        return false;
    }
}
