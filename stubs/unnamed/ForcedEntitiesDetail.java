// Stand-in for a crash report line about a world's loadedEntities: their count and the entities.
package unnamed;

import java.util.concurrent.Callable;

public class ForcedEntitiesDetail implements Callable {
    private final WorldServer world;

    public ForcedEntitiesDetail(WorldServer world) {
        this.world = world;
    }

    @Override
    public String call() {
        return world.loadedEntities.size() + " total; " + world.loadedEntities;
    }
}
