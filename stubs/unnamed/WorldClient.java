// Stand-in for the game's client-side world: the first-commit WorldServer (which is the client's world) made from a
// connection handler, world settings (the first-commit SessionSettings), dimension, difficulty and profiler.
package unnamed;

public class WorldClient extends WorldServer {
    public WorldClient(NetHandlerPlayClient host, SessionSettings settings, int dimension, Difficulty difficulty, Profiler profiler) {
        super(host, settings, dimension, difficulty, settings.getTerrainType());
        this.profiler = profiler;
    }

    /** A client world with default settings and no connection. */
    public WorldClient() {
        this(null, new SessionSettings(0L, null, false, false, WorldType.DEFAULT), 0, null, new Profiler());
    }

    // The first-commit client world keeps an entity under its id (spawnEntityWithId).
    public void addEntityToWorld(int id, Entity entity) {
        spawnEntityWithId(id, entity);
    }

    /** The handler types what it spawns by the entity base. */
    public void addEntityToWorld(int id, Entity2 entity) {
        if (entity instanceof Entity) {
            addEntityToWorld(id, (Entity) entity);
        } else {
            spawnEntity(entity);
        }
    }

    // The first-commit client world's removal by id (removeEntityById).
    public Entity removeEntityFromWorld(int id) {
        return removeEntityById(id);
    }

    public boolean addWeatherEffect(RenderEntity entity) {
        return spawnEntity(entity);
    }

    /** Whether the world takes a player's block break over itself; nothing takes it over in the stand-in. */
    public boolean tryHarvestBlock(PlayerEntity player, BlockPos pos, Direction side) {
        return false;
    }

    // A sound the client's world plays at a point goes to the client's sound handler there.
    @Override
    public void playSound(double x, double y, double z, String name, float volume, float pitch, boolean distanceDelay) {
        Minecraft.getInstance().getSoundHandler().playSound(new PositionedSoundRecord(new ResourceLocation(name), volume, pitch, (float) x, (float) y, (float) z));
    }

    // As the game's world renderer does for the client's world, a particle asked for
    // here goes to the client's particle manager.
    @Override
    public void spawnParticle(Object type, double x, double y, double z, double vx, double vy, double vz, int... params) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft != null) {
            minecraft.effectRenderer.spawnEffectParticle(type, this, x, y, z, vx, vy, vz, params);
        }
    }

    // A particle the server's particles packet asks for (with its range flag) goes the same way.
    public void spawnParticleWithArgs(Object type, boolean ignoreRange, double x, double y, double z, double vx, double vy, double vz, int... params) {
        spawnParticle(type, x, y, z, vx, vy, vz, params);
    }
}
