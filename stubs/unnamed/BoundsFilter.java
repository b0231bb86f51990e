// Stand-in for an entity filter around a mob: accepts entities other than the mob itself.
package unnamed;

import com.google.common.base.Predicate;

public class BoundsFilter implements Predicate {
    private final Entity2 owner;

    public BoundsFilter(Entity2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean apply(Object object) {
        return object != null && object != owner;
    }
}
