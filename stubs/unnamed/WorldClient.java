// Stand-in for the game's client-side world: the first-commit WorldServer (which is the client's world) made from a
// connection handler, world settings, dimension, difficulty and profiler.
package unnamed;

public class WorldClient extends WorldServer {
    public WorldClient(NetHandlerPlayClient host, WorldSettings settings, int dimension, Difficulty difficulty, Profiler profiler) {
        super(host, settings.toSessionSettings(), dimension, difficulty, settings.getTerrainType());
        this.profiler = profiler;
    }

    /** A client world with default settings and no connection. */
    public WorldClient() {
        this(null, new WorldSettings(0L, null, false, false, WorldType.DEFAULT), 0, null, null);
    }

    public void addEntityToWorld(int id, Entity entity) {
        chunkMap2.addEntity(id, entity);
        spawnEntity(entity);
    }

    public Entity removeEntityFromWorld(int id) {
        Entity entity = (Entity) chunkMap2.removeEntry(id);
        if (entity != null) removeEntity(entity);
        return entity;
    }

    public boolean addWeatherEffect(RenderEntity entity) {
        return spawnEntity(entity);
    }
}
