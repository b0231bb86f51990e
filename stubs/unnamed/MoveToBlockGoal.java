// Stand-in for the game's goal that walks a mob to a block it picks; keeps its settings, the target position and a path timer.
// The start check (canMove, which the selector's start check asks) waits out the path timer, then
// searches the blocks around the mob, nearest first, within its search length across and one block up and down, for
// one that canUseBlock or isValidTarget (the first-commit subclasses' hooks) takes; the goal walks the mob there through
// its navigator and marks the target reached within a block of the spot above it. The next search waits a plain 40
// ticks, and a run goes on for at most a plain 1200 ticks.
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
        // It walks the mob to its block and keeps it there, so it claims the move and jump bits, as the
        // first-commit goal holding a villager still for its trading player does.
        setMutexBits(5);
    }

    protected int runTicks;

    public boolean shouldExecute() {
        if (pathTimer > 0) {
            --pathTimer;
            return false;
        }
        pathTimer = 40;
        return searchForDestination();
    }

    /** The selector's start check hands on to canMove, the name a first-commit subclass overrides. */
    public boolean canUseGoal() {
        return canMove();
    }

    protected boolean searchForDestination() {
        BlockPos at = new BlockPos(mob);
        for (int r = 0; r <= searchLength; r++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dx = -r; dx <= r; dx++) {
                    for (int dz = -r; dz <= r; dz++) {
                        if (Math.max(Math.abs(dx), Math.abs(dz)) != r) {
                            continue;
                        }
                        BlockPos candidate = at.offset(dx, dy, dz);
                        if (canUseBlock(mob.worldObj, candidate) || (mob.worldObj instanceof World && isValidTarget((World) mob.worldObj, candidate))) {
                            pos = candidate;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean canMove() {
        return shouldExecute();
    }

    public boolean continueExecuting() {
        return runTicks < 1200;
    }

    public boolean shouldContinueExecuting() {
        return continueExecuting();
    }

    public void startExecuting() {
        runTicks = 0;
        targetReached = false;
        mob.getNavigator().moveTo(pos.getX() + 0.5D, pos.getY() + 1, pos.getZ() + 0.5D, movementSpeed);
    }

    public void resetTask() {
    }

    public void updateTask() {
        ++runTicks;
        targetReached = mob.getDistanceSq(pos.getX() + 0.5D, pos.getY() + 1, pos.getZ() + 0.5D) <= 1.0D;
        if (!targetReached && mob.getNavigator().noPath()) {
            mob.getNavigator().moveTo(pos.getX() + 0.5D, pos.getY() + 1, pos.getZ() + 0.5D, movementSpeed);
        }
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
