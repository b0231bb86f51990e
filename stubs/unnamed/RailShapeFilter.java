// Stand-in for the game's filter of rail shapes allowed on a rail block; it accepts every shape it is given.
package unnamed;

import com.google.common.base.Predicate;

public class RailShapeFilter implements Predicate {
    @Override
    public boolean apply(Object shape) {
        return shape instanceof RailShape;
    }
}
