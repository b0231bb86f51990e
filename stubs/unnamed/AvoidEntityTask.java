// Stand-in for the game's goal that makes a mob run from entities a filter picks, under the name the cat uses: it is the
// keep-away goal EntityAvoidTask (the same settings). It was a goal that never started.
package unnamed;

import com.google.common.base.Predicate;

public class AvoidEntityTask extends EntityAvoidTask {
    public AvoidEntityTask(Mob mob, Predicate avoidFilter, float avoidDistance, double farSpeed, double nearSpeed) {
        super(mob, avoidFilter, avoidDistance, farSpeed, nearSpeed);
    }
}
