// Stand-in for the game's goal that makes a mob run from entities a filter picks; keeps its settings.
package unnamed;

import com.google.common.base.Predicate;

public class AvoidEntityTask extends Goal {
    protected final Mob mob;
    protected final Predicate avoidFilter;
    protected final float avoidDistance;
    protected final double farSpeed;
    protected final double nearSpeed;

    public AvoidEntityTask(Mob mob, Predicate avoidFilter, float avoidDistance, double farSpeed, double nearSpeed) {
        this.mob = mob;
        this.avoidFilter = avoidFilter;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
    }

    public boolean shouldExecute() {
        return false;
    }
}
