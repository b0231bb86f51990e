// Stand-in for the game's facing block-state property under a second name: allows the directions the filter accepts.
package unnamed;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PropertyDirection extends DirectionProperty {
    protected PropertyDirection(String name, List values) {
        super(name, values);
    }

    public static PropertyDirection create(String name) {
        return new PropertyDirection(name, Arrays.asList(Direction.values()));
    }

    public static PropertyDirection create(String name, Predicate filter) {
        List values = new ArrayList();
        for (Direction d : Direction.values()) {
            if (filter.apply(d)) {
                values.add(d);
            }
        }
        return new PropertyDirection(name, values);
    }
}
