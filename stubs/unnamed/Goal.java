// Stand-in for the game's AI task base: mutex bits and the start/continue/reset hooks.
package unnamed;

public class Goal {
    private int mutexBits;

    public void setMutexBits(int mutexBits) {
        this.mutexBits = mutexBits;
    }

    public int getMutexBits() {
        return mutexBits;
    }

    public boolean isInterruptible() {
        return true;
    }

    /** Whether the goal should start; the other start names ask this one. */
    public boolean shouldExecute() {
        return false;
    }

    public boolean canUse() {
        return shouldExecute();
    }

    public boolean canStart() {
        return shouldExecute();
    }

    public boolean canUseGoal() {
        return shouldExecute();
    }

    /** Whether a running goal should go on; by default the same as starting. */
    public boolean continueExecuting() {
        return shouldExecute();
    }

    public boolean shouldContinueExecuting() {
        return continueExecuting();
    }

    public boolean canContinueExecuting() {
        return continueExecuting();
    }

    public boolean shouldContinue() {
        return continueExecuting();
    }

    public boolean canContinueToUse() {
        return continueExecuting();
    }

    public void startExecuting() {
    }

    public void start() {
    }

    public void resetTask() {
    }

    public void reset() {
    }

    public void stop() {
    }

    public void updateTask() {
    }

    public void tick() {
    }

    public void update() {
    }

    public boolean hasTarget() {
        return false;
    }

    public void stopAttacking() {
    }

    public void setFlags(int arg) {}

    // Hooks the first-commit subclasses override; each does nothing here.
    protected boolean findFleePoint() { return false; }
    protected void moveToFleePoint() {}
    protected boolean isPathPending() { return false; }
}
