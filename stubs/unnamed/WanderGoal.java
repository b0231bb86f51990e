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
        // It moves, so it claims the move bit, as the first-commit panic goal does.
        setMutexBits(1);
    }

    protected boolean mustUpdate;

    /** Makes the goal start at its next check. */
    public void triggerUpdate() {
        this.mustUpdate = true;
    }

    public void setDuration(int executionChance) {
        this.executionChance = executionChance;
    }

    // The goal starts at its next check once triggered, else one time in its chance,
    // toward the spot the first-commit SpawnPointSearcher finds round the mob (plain ranges, 10 across and 7 up and
    // down); on start its navigator sets out there, and the goal goes on while the navigator has a path.
    protected double x, y, z;

    public boolean shouldExecute() {
        if (!mustUpdate && mob.getRNG().nextInt(executionChance) != 0) {
            return false;
        }
        Vector3d2 spot = mob instanceof FleeingCreature ? SpawnPointSearcher.findBestPosition((FleeingCreature) mob, 10, 7) : null;
        if (spot == null) {
            return false;
        }
        x = spot.xCoord;
        y = spot.yCoord;
        z = spot.zCoord;
        mustUpdate = false;
        return true;
    }

    protected void moveToFleePoint() {
        mob.getNavigator().moveTo(x, y, z, speed);
    }

    protected boolean isPathPending() {
        return !mob.getNavigator().noPath();
    }
}
