// Stand-in for a world that ticks on a schedule: keeps what it is built with, its time and the sleep state of its player.
package unnamed;

public class ScheduledTask {
    // The sleep and rest state of the world's player, and the dimension it is in.
    public static class PlayerData {
        private boolean sleeping;
        private boolean fullyRested;
        private int sleepTimer;
        private int restTimer;
        private Dimension dimension = new Dimension(0);

        public boolean isSleeping() {
            return sleeping;
        }

        public void setSleeping(boolean sleeping) {
            this.sleeping = sleeping;
        }

        public boolean isFullyRested() {
            return fullyRested;
        }

        public void setFullyRested(boolean fullyRested) {
            this.fullyRested = fullyRested;
        }

        public void setSleepTimer(int sleepTimer) {
            this.sleepTimer = sleepTimer;
        }

        public void setRestTimer(int restTimer) {
            this.restTimer = restTimer;
        }

        public Dimension getDimension() {
            return dimension;
        }
    }

    // The dimension a player is in, by number.
    public static class Dimension {
        private final int id;

        public Dimension(int id) {
            this.id = id;
        }

        public int getID() {
            return id;
        }
    }

    protected final ClientNetHandler handler;
    protected final WorldSettings settings;
    protected final WorldInfo info;
    protected final int dimensionId;
    protected final BlockStates states;
    protected final PlayerData playerData = new PlayerData();
    private long worldTime;
    protected float movementX;
    protected float movementY;

    public ScheduledTask(ClientNetHandler handler, WorldSettings settings, WorldInfo info, int dimensionId, BlockStates states) {
        this.handler = handler;
        this.settings = settings;
        this.info = info;
        this.dimensionId = dimensionId;
        this.states = states;
    }

    public void tick() {
        updateTask();
    }

    protected void updateTask() {
    }

    public long getWorldTime() {
        return worldTime;
    }

    public void setWorldTime(long worldTime) {
        this.worldTime = worldTime;
    }

    protected void resetMovementX(float value) {
        this.movementX = value;
    }

    protected void resetMovementY(float value) {
        this.movementY = value;
    }
}
