// Stand-in for the game's sorter of entities by squared distance to one entity, nearest first.
package unnamed;

import java.util.Comparator;

public class DistanceSorter implements Comparator {
    private final Entity2 entity;

    public DistanceSorter(Entity2 entity) {
        this.entity = entity;
    }

    private double distanceSq(Entity2 other) {
        double dx = other.posX - entity.posX;
        double dy = other.posY - entity.posY;
        double dz = other.posZ - entity.posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public int compare(Object first, Object second) {
        return Double.compare(distanceSq((Entity2) first), distanceSq((Entity2) second));
    }
}
