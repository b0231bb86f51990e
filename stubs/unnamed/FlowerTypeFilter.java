// Stand-in for the game's filter of flower types for one flower block: passes the types of that block's colour.
package unnamed;

import com.google.common.base.Predicate;

public class FlowerTypeFilter implements Predicate {
    private final FlowerTypeBase owner;

    public FlowerTypeFilter(FlowerTypeBase owner) {
        this.owner = owner;
    }

    @Override
    public boolean apply(Object type) {
        for (FlowerType flower : FlowerType.getByColor(this.owner.getColor())) {
            if (flower == type) {
                return true;
            }
        }
        return false;
    }
}
