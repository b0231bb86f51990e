package unnamed;

public class ScheduledWorldTask extends ScheduledTask {
    private ClientNetHandler world;

    public ScheduledWorldTask(ClientNetHandler world, WorldSettings settings, WorldInfo info, int i, BlockStates states) {
        super(world, settings, info, i, states);
        this.world = world;
    }

    @Override
    public void tick() {
        super.tick();

        // Time is clamped only while it is not raining.
        if (!WorldOptions.isRaining()) {
            this.scheduleNightEvents();
        }

        if (WorldOptions.worldChanged) {
            // The flag is cleared before dispatching, so each change is dispatched once.
            WorldOptions.worldChanged = false;
            EventDispatcher.dispatch(WorldOptions.getWorldTime(), this);
        }
    }

    @Override
    protected void updateTask() {
        if (!WorldOptions.isWeatherEnabled()) {
            this.resetPlayerEffects();
        }

        super.updateTask();
    }

    private void resetPlayerEffects() {
        // Clears sleep and rest state and queues events 2, 7 and 8, each with value 0.
        if (this.playerData.isSleeping() || this.playerData.isFullyRested()) {
            this.playerData.setSleepTimer(0);
            this.playerData.setSleeping(false);
            this.resetMovementX(0F);
            this.playerData.setRestTimer(0);
            this.playerData.setFullyRested(false);
            this.resetMovementY(0F);
            world.getQueue().add(new WorldEvent(2, 0.0F));
            world.getQueue().add(new WorldEvent(7, 0.0F));
            world.getQueue().add(new WorldEvent(8, 0.0F));
        }
    }

    private void scheduleNightEvents() {
        // Applies only in dimension ID 0, the overworld. j is the tick within a 24000-tick day.
        if (this.playerData.getDimension().getID() == 0) {
            long i = this.getWorldTime();
            long j = i % 24000L;

            if (WorldOptions.isDaylight()) {
                if (j <= 1000L) {
                    // Example: i = 48500 gives j = 500, so time jumps to 48000 + 1001 = 49001.
                    setWorldTime(i - j + 1001L);
                }

                if (j >= 11000L) {
                    // Lands on tick 1 of the next day. The branch above moves that to 1001 on a
                    // later call, because j is not recomputed here.
                    setWorldTime(i - j + 24001L);
                }
            }

            if (WorldOptions.isNight()) {
                if (j <= 14000L) {
                    setWorldTime(i - j + 14001L);
                }

                if (j >= 22000L) {
                    // Past 22000, time skips to tick 14001 of the next day.
                    setWorldTime(i - j + 24000L + 14001L);
                }
            }
        }
    }
}
