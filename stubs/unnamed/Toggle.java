// Stand-in for something that can be switched on and off and says whether it is on; the base does nothing.
package unnamed;

public abstract class Toggle {
    public abstract boolean isEnabled();

    public void enable() {
    }

    public void disable() {
    }
}
