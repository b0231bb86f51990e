package unnamed;

/** Base of every event the mod's bus carries; a listener may cancel it. */
public class Event implements Cancellable {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
