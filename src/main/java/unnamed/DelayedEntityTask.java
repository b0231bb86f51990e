package unnamed;

/**
 * During the day, the golem occasionally walks toward a nearby VillageDoor while holding a flower,
 * for 400 ticks.
 */
public class DelayedEntityTask extends Goal {
    private IronGolemEntity world;
    private VillageDoor target;
    private int cooldown;
    private static final String classId = "CL_00001602";

    public DelayedEntityTask(IronGolemEntity villager) {
        this.world = villager;
        // Mutex bits 3 keep this goal from running alongside goals that claim the same bits.
        this.setMutexBits(3);
    }

    /**
     * Starts only during the day, with a small random chance, when a target is close by.
     */
    @Override
    public boolean canStart() {
        if (!this.world.level.isDaytime()) {
            return false;
        } else if (this.world.getRandom().nextInt(8000) != 0) {
            return false;
        } else {
            // Searches 6 blocks out horizontally and 2 vertically. Without a match the goal does
            // not start.
            this.target = (VillageDoor) this.world.level
                    .getClosestEntityOfClass(VillageDoor.class, this.world.getBoundingBox().expand(6.0D, 2.0D, 6.0D), this.world);
            return this.target != null;
        }
    }

    /**
     * Returns whether the in-progress task should continue executing
     */
    @Override
    public boolean shouldContinue() {
        return this.cooldown > 0;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void start() {
        // shouldContinue turns false when this reaches 0, after 400 ticks.
        this.cooldown = 400;
        this.world.setHoldingFlower(true);
    }

    /**
     * Resets the task
     */
    @Override
    public void stop() {
        this.world.setHoldingFlower(false);
        // Cleared so the next start looks for a fresh target.
        this.target = null;
    }

    /**
     * Updates the task
     */
    @Override
    public void tick() {
        this.world.getNavigator().tryMoveToEntity(this.target, 30.0F, 30.0F);
        --this.cooldown;
    }
}
