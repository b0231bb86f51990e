package unnamed;

/** The mod's settings: a module's own, and the shared ones below. */
public class Settings {
    /** How AntiNPC tells fake players: "EntityID", "Watchdog" or "Advanced" add their own test. */
    public static String antiNpcMode = "EntityID";

    /**
     * Where players' user configurations are downloaded from (NAME.cfg under it): this machine
     * unless the system property unnamed.userConfigUrl names another address.
     */
    public static String userConfigUrl = System.getProperty("unnamed.userConfigUrl", "http://127.0.0.1/users/");

    /** The registry that holds the modules. */
    public static ComponentRegistry get() {
        return ComponentRegistry.getInstance();
    }
}
