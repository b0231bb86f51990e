// Stand-in for a mob's target filter: accepts living entities other than the mob itself.
package unnamed;

import com.google.common.base.Predicate;

public class TargetSelector implements Predicate {
    private final Entity2 owner;

    public TargetSelector(Entity2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean apply(Object object) {
        return object instanceof LivingEntity && object != owner;
    }
}
