// Stand-in for the AI goal base under another name.
package unnamed;

public abstract class AIBase extends Goal {
    /** Whether a running goal should go on (the base's go-on check under another name): by default the same as starting. */
    public boolean isRunning() {
        return shouldExecute();
    }

    public boolean continueExecuting() {
        return isRunning();
    }
}
