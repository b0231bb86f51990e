// Stand-in for the game's sorter of entities by distance to one entity, nearest first: the first-commit
// ValueComparator under another name.
package unnamed;

public class DistanceSorter extends ValueComparator {
    public DistanceSorter(Entity2 entity) {
        super(entity);
    }
}
