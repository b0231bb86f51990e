// Stand-in for the game's line-of-sight cache of a mob: keeps the entities it was told are seen and unseen.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntitySensor {
    private final Mob mob;
    private final List<Entity2> seenEntities = new ArrayList<Entity2>();
    private final List<Entity2> unseenEntities = new ArrayList<Entity2>();

    public EntitySensor(Mob mob) {
        this.mob = mob;
    }

    public void clearSensedEntities() {
        seenEntities.clear();
        unseenEntities.clear();
    }

    public void setSeen(Entity2 entity, boolean seen) {
        (seen ? seenEntities : unseenEntities).add(entity);
    }

    public boolean canSee(Entity2 entity) {
        return seenEntities.contains(entity);
    }
}
