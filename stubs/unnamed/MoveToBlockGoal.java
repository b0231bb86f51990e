// Stand-in for the game's goal that walks a mob to a block it picks; keeps its settings, the target position and a path timer.
package unnamed;

public abstract class MoveToBlockGoal extends Goal {
    protected final Mob mob;
    protected final double movementSpeed;
    protected final int searchLength;
    protected int pathTimer;
    protected BlockPos pos = BlockPos.ORIGIN;
    protected boolean targetReached;

    public MoveToBlockGoal(Mob mob, double movementSpeed, int searchLength) {
        this.mob = mob;
        this.movementSpeed = movementSpeed;
        this.searchLength = searchLength;
    }

    /**
     * Always false in this stub, so the goal never starts, unlike the game's goal, which
     * periodically searches nearby blocks for a valid target.
     */
    public boolean shouldExecute() {
        return false;
    }

    public boolean canMove() {
        return shouldExecute();
    }

    public boolean continueExecuting() {
        return false;
    }

    public boolean shouldContinueExecuting() {
        return continueExecuting();
    }

    public void startExecuting() {
    }

    public void resetTask() {
    }

    public void updateTask() {
    }

    protected boolean isTargetReached() {
        return targetReached;
    }

    protected boolean isAboveDestination() {
        return targetReached;
    }

    protected boolean canUseBlock(BaseLevel world, BlockPos pos) {
        return false;
    }

    protected boolean isValidTarget(World world, BlockPos pos) {
        return false;
    }
}
