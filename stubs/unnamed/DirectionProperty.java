// Stand-in for the game's facing block-state property: allows the directions the optional filter accepts (all six without one).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.common.base.Predicate;

public class DirectionProperty extends Property {
    protected DirectionProperty(String name, List values) {
        super(name, Direction.class, values);
    }

    public static DirectionProperty create(String name) {
        return new DirectionProperty(name, Arrays.asList(Direction.values()));
    }

    public static DirectionProperty create(String name, Predicate filter) {
        List values = new ArrayList();
        for (Direction d : Direction.values()) {
            if (filter.apply(d)) values.add(d);
        }
        return new DirectionProperty(name, values);
    }
}
