package unnamed;

/** Tells ChestAura that ChestSteal closed the chest it emptied. */
public class ChestTracker {
    public static void setClosed(boolean closed) {
        ChestAura.closed = closed;
    }
}
