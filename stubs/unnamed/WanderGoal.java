// Stand-in for the game's goal that walks a mob to random nearby spots; keeps its mob, speed and chance, and a duration setter.
package unnamed;

public class WanderGoal extends Goal {
    protected final Mob mob;
    protected final double speed;
    protected int executionChance;

    public WanderGoal(Mob mob, double speed) {
        this(mob, speed, 120);
    }

    public WanderGoal(Mob mob, double speed, int executionChance) {
        this.mob = mob;
        this.speed = speed;
        this.executionChance = executionChance;
    }

    protected boolean mustUpdate;

    /** Makes the goal start at its next check. */
    public void triggerUpdate() {
        this.mustUpdate = true;
    }

    public void setDuration(int executionChance) {
        this.executionChance = executionChance;
    }

    public boolean shouldExecute() {
        return false;
    }
}
