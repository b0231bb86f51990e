// Stand-in for the game's direction planes: HORIZONTAL holds the four horizontal directions, and is a filter for them
// and an iterable over them.
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Random;

public enum Plane implements Predicate<Direction>, Iterable<Direction> {
    HORIZONTAL(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    private final Direction[] facings;

    Plane(Direction... facings) {
        this.facings = facings;
    }

    public Direction[] facings() {
        return this.facings.clone();
    }

    public Direction random(Random random) {
        return this.facings[random.nextInt(this.facings.length)];
    }

    @Override
    public boolean apply(Direction direction) {
        if (direction == null) {
            return false;
        }
        for (Direction d : this.facings) {
            if (d == direction) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator<Direction> iterator() {
        return Iterators.forArray(this.facings);
    }
}
