package unnamed;

/** The mod's settings: a module's own, and the shared ones below. */
public class Settings {
    /** How AntiNPC tells fake players: "EntityID", "Watchdog" or "Advanced" add their own test. */
    public static String antiNpcMode = "EntityID";

    /** The registry that holds the modules. */
    public static ComponentRegistry get() {
        return ComponentRegistry.getInstance();
    }
}
