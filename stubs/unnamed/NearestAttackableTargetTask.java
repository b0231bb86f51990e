// Stand-in for the game's target goal that picks the nearest entity of a class, under another name: it is the
// first-commit NearestTargetGoal (the same goal the other first-commit mobs make, keeping the same class, sight flag
// and selector), with that goal's own defaults for what this name does not give: a chance of 10 and not only nearby.
package unnamed;

import com.google.common.base.Predicate;

public class NearestAttackableTargetTask extends NearestTargetGoal {
    public NearestAttackableTargetTask(FleeingCreature mob, Class targetClass, boolean checkSight, Predicate targetSelector) {
        super(mob, targetClass, 10, checkSight, false, targetSelector);
    }
}
