// Stand-in for the game's entity filters: hasInventory passes entities that are inventories.
package unnamed;

import com.google.common.base.Predicate;

public class EntityPredicates {
    public static final Predicate hasInventory = new Predicate() {
        @Override
        public boolean apply(Object entity) {
            return entity instanceof Inventory;
        }
    };
}
