// Stand-in for the game's queued world event: keeps its type and value, or the server, settings, phase, dimension
// and spawn it was made for, and counts its ticks.
package unnamed;

public class WorldEvent {
    protected WorldInfo worldInfo = new WorldInfo();
    private final int type;
    private final float value;
    private Object server;
    private Object settings;
    private Object phase;
    private int dimension;
    private Object spawn;
    private int ticks;

    public WorldEvent(int type, float value) {
        this.type = type;
        this.value = value;
    }

    public WorldEvent(Object server, Object settings, Object phase, int dimension, Object spawn) {
        this(0, 0.0F);
        this.server = server;
        this.settings = settings;
        this.phase = phase;
        this.dimension = dimension;
        this.spawn = spawn;
    }

    public int getType() { return type; }
    public float getValue() { return value; }
    public int getDimension() { return dimension; }
    public int getTicks() { return ticks; }

    public void tick() {
        ticks++;
    }
}
