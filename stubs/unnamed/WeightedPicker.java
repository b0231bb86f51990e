// Stand-in for the game's weighted random picker: returns one element of the collection chosen with the given random
// (every element counts the same here), or null for an empty collection.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public class WeightedPicker {
    public static Object pick(Random random, Collection entries) {
        if (entries == null || entries.isEmpty()) {
            return null;
        }
        int index = random.nextInt(entries.size());
        Iterator iterator = entries.iterator();
        for (int i = 0; i < index; ++i) {
            iterator.next();
        }
        return iterator.next();
    }
}
