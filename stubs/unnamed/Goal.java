// Stand-in for the game's AI task base: mutex bits and the start/continue/reset hooks.
// The renaming gave each hook several names; each name falls through to the next one of the same hook, so a goal that
// overrides any one of them is reached through the first: canStart (start check), canContinueToUse (go-on check, which
// ends in canUse, continueExecuting, isPathPending and then the start check),
// startExecuting, resetTask and updateTask (the selector calls these).
package unnamed;

public class Goal {
    private int mutexBits;

    public void setMutexBits(int mutexBits) {
        this.mutexBits = mutexBits;
    }

    public int getMutexBits() {
        return mutexBits;
    }

    /** Whether the goal should start; the other start names ask this one (findFleePoint is one more name of it). */
    public boolean shouldExecute() {
        return findFleePoint();
    }

    /** One more name of the go-on check (the target goals use it so). */
    public boolean canUse() {
        return continueExecuting();
    }

    public boolean canStart() {
        return canUseGoal();
    }

    public boolean canUseGoal() {
        return shouldExecute();
    }

    /** Whether a running goal should go on (isPathPending is one more name of it); by default the same as starting. */
    public boolean continueExecuting() {
        return isPathPending();
    }

    public boolean shouldContinueExecuting() {
        return canContinueExecuting();
    }

    public boolean canContinueExecuting() {
        return shouldContinue();
    }

    public boolean shouldContinue() {
        return canUse();
    }

    public boolean canContinueToUse() {
        return shouldContinueExecuting();
    }

    public void startExecuting() {
        start();
    }

    public void start() {
        reset();
    }

    public void resetTask() {
        stop();
    }

    public void reset() {
        moveToFleePoint();
    }

    // stopAttacking is one more name of the stop hook, so a goal that overrides it is reached.
    public void stop() {
        stopAttacking();
    }

    public void updateTask() {
        tick();
    }

    public void tick() {
        update();
    }

    public void update() {
    }

    public boolean hasTarget() {
        return false;
    }

    public void stopAttacking() {
    }

    // The flags a goal sets are its mutex bits (the owner-hit goal sets them under this name).
    public void setFlags(int arg) { setMutexBits(arg); }

    // Hooks the first-commit subclasses override; each does nothing here.
    // hasTarget is one more name of the start check (a goal that runs while its mob has a target).
    protected boolean findFleePoint() { return hasTarget(); }
    protected void moveToFleePoint() {}
    protected boolean isPathPending() { return shouldExecute(); }
}
