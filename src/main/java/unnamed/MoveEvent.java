package unnamed;

/** Posted before (PRE) and after (POST) the local player's own update moves it. */
public class MoveEvent extends Event {
    public final EventType type;

    public MoveEvent(EventType type) {
        this.type = type;
    }
}
