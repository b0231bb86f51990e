// Stand-in for the AI goal base under another name.
package unnamed;

public abstract class AIBase extends Goal {
    public boolean isRunning() {
        return false;
    }
}
