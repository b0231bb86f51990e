// Stand-in for a crash report line about a world's pendingEntities: their count and the entities.
package unnamed;

import java.util.concurrent.Callable;

public class RetryEntitiesDetail implements Callable {
    private final WorldServer world;

    public RetryEntitiesDetail(WorldServer world) {
        this.world = world;
    }

    @Override
    public String call() {
        return world.pendingEntities.size() + " total; " + world.pendingEntities;
    }
}
