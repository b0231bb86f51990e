// Stand-in for the game's chooser of which room piece fits a route node; under the same name the
// game also has a living-entity filter, kept here as ALIVE.
package unnamed;

import com.google.common.base.Predicate;

import java.util.Random;

public interface Selector {
    Predicate ALIVE = new Predicate() {
        @Override
        public boolean apply(Object entity) {
            return entity instanceof LivingEntity && !((LivingEntity) entity).isDead;
        }
    };

    boolean canConnect(RouteNode node);

    StructurePiece create(Direction facing, RouteNode node, Random random);
}
