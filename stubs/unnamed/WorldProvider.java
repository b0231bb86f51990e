// Stand-in for the game's dimension description: keeps its dimension id, the world registered with
// it, and plain flags and values about the dimension (all unset until a caller sets them).
package unnamed;

public class WorldProvider {
    private final int dimensionId;
    private World world;
    private boolean hasCeiling;
    private boolean hasNoSky;
    private boolean sleepAllowed;
    private int lightSubtracted;

    public WorldProvider(int dimensionId) {
        this.dimensionId = dimensionId;
    }

    // The nether's id (-1) gives the nether's provider, which its callers tell by its class.
    public static WorldProvider getById(int dimensionId) {
        return dimensionId == -1 ? new NetherDimension(dimensionId) : new WorldProvider(dimensionId);
    }

    public int getDimensionId() {
        return this.dimensionId;
    }

    /** The dimension number under the name the world events use (for DaylightCycleEvent, misc). */
    public int getID() {
        return this.dimensionId;
    }

    /** The overworld is dimension 0. */
    public boolean isOverworld() {
        return this.dimensionId == 0;
    }

    public void register(World world) {
        this.world = world;
    }

    public boolean hasCeiling() {
        return this.hasCeiling;
    }

    // The nether is the hell world (lava flows faster there), told apart by its class as the fire does.
    public boolean isHellWorld() {
        return this instanceof NetherDimension;
    }

    public boolean hasNoSky() {
        return this.hasNoSky;
    }

    public boolean isSleepAllowed() {
        return this.sleepAllowed;
    }

    public void setSleepAllowed(boolean sleepAllowed) {
        this.sleepAllowed = sleepAllowed;
    }

    public int getLightSubtracted() {
        return this.lightSubtracted;
    }
}
