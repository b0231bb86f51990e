// Stand-in for the target filter of a nearest-target goal: accepts living entities.
package unnamed;

import com.google.common.base.Predicate;

public class NearestTargetPredicate implements Predicate {
    private final NearestTargetGoal2 goal;

    public NearestTargetPredicate(NearestTargetGoal2 goal) {
        this.goal = goal;
    }

    @Override
    public boolean apply(Object object) {
        return object instanceof LivingEntity;
    }
}
