package unnamed;

/** The mod's name and version, as the HUD shows them. */
public class ClientInfo {
    private static final String NAME = "Client";
    private static final String VERSION = "1.0";

    public static String getName() {
        return NAME;
    }

    public static String getVersion() {
        return VERSION;
    }
}
