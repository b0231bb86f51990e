package unnamed;

/** The mod's event bus under the name the game's network handler posts by. */
public class ClientEvents {
    public static <T> T dispatch(T event) {
        return EventManager.post(event);
    }
}
