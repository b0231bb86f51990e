// Stand-in for the game's world save handler: keeps the settings and the world folder name it was made with; the world info is made from the settings.
package unnamed;

public class SaveHandler {
    private final SessionSettings settings;
    private final String worldName;

    public SaveHandler(SessionSettings settings, String worldName) {
        this.settings = settings;
        this.worldName = worldName;
    }

    /** The world info made from the settings kept. */
    public WorldInfo loadWorldInfo() {
        return new WorldInfo(settings);
    }
}
