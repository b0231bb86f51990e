// Stand-in for the game's goal that moves a mob back toward its home (flee) area when it is outside it; keeps its mob and speed.
// A mob outside its flee area (a leashed one is kept within 5 blocks of its holder) takes the
// spot the first-commit SpawnPointSearcher finds toward the area's point (plain ranges, 16 across and 7 up and
// down); on start its navigator sets out there, and the goal goes on while the navigator has a path.
package unnamed;

public class FleeGoal extends Goal {
    protected final Mob mob;
    protected final double speed;
    protected double x, y, z;

    public FleeGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    protected boolean findFleePoint() {
        FleeingCreature creature = (FleeingCreature) mob;
        if (creature.isInsideFleeArea()) {
            return false;
        }
        BlockPos point = creature.getFleePoint();
        Vector3d2 spot = SpawnPointSearcher.findBestPositionNear(creature, 16, 7, new Vector3d2(point.getX(), point.getY(), point.getZ()));
        if (spot == null) {
            return false;
        }
        x = spot.xCoord;
        y = spot.yCoord;
        z = spot.zCoord;
        return true;
    }

    protected void moveToFleePoint() {
        mob.getNavigator().moveTo(x, y, z, speed);
    }

    protected boolean isPathPending() {
        return !mob.getNavigator().noPath();
    }
}
