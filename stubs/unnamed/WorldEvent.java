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
    public int getDimension() { return dimension; }

    public void tick() {
        ticks++;
    }

    // The time updates it sends, its weather state,
    // weather strengths and its clock, all kept as set. The effects update does nothing here.
    protected final TimeNetwork network = new TimeNetwork();
    protected final Weather weather = new Weather();
    private float rainStrength;
    private float thunderStrength;
    private long worldTime;

    protected void updateEffects() {
    }
    public void setRainStrength(float strength) { this.rainStrength = strength; }
    public void setThunderStrength(float strength) { this.thunderStrength = strength; }
    public long getWorldTime() { return worldTime; }
    public void setWorldTime(long time) { this.worldTime = time; }

    /** Keeps each time update sent, as {time, event}. */
    public static class TimeNetwork {
        public final java.util.List<Object[]> sent = new java.util.ArrayList<Object[]>();

        public void sendTimeUpdate(long time, WorldEvent event) {
            sent.add(new Object[] {time, event});
        }
    }

    /** Rain and thunder flags and times; its dimension is the event's. */
    public class Weather {
        private boolean raining;
        private boolean thundering;
        private int rainTime;
        private int thunderTime;

        public boolean isRaining() { return raining; }
        public void setRaining(boolean raining) { this.raining = raining; }
        public boolean isThundering() { return thundering; }
        public void setThundering(boolean thundering) { this.thundering = thundering; }
        public void setRainTime(int time) { this.rainTime = time; }
        public void setThunderTime(int time) { this.thunderTime = time; }

        public WorldProvider getDimension() {
            return WorldProvider.getById(WorldEvent.this.getDimension());
        }
    }
}
