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

    /** Whether the mob sees the entity: from the cache, else asked of the mob (canEntityBeSeen) and kept. */
    public boolean canSee(Entity2 entity) {
        if (seenEntities.contains(entity)) return true;
        if (unseenEntities.contains(entity)) return false;
        boolean seen = entity instanceof EntityLivingBase && mob.canEntityBeSeen((EntityLivingBase) entity);
        setSeen(entity, seen);
        return seen;
    }
}
