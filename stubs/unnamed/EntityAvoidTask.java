// Stand-in for the game's AI task of keeping away from entities: a goal that keeps its mob, the filter of entities to
// avoid, the distance and the two speeds.
package unnamed;

import com.google.common.base.Predicate;

public class EntityAvoidTask extends Goal {
    protected final Entity2 mob;
    protected final Predicate avoidFilter;
    protected final float avoidDistance;
    protected final double farSpeed;
    protected final double nearSpeed;

    public EntityAvoidTask(Entity2 mob, Predicate avoidFilter, float avoidDistance, double farSpeed, double nearSpeed) {
        this.mob = mob;
        this.avoidFilter = avoidFilter;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
    }
}
