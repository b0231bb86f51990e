// Stand-in for the game's filter of stem facings: a stem points up or at a neighbour, so every direction but DOWN
// passes.
package unnamed;

import com.google.common.base.Predicate;

public class StemFacingFilter implements Predicate {
    @Override
    public boolean apply(Object facing) {
        return facing instanceof Direction && facing != Direction.DOWN;
    }
}
