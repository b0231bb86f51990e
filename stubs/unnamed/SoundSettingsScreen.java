// Stand-in for the game's sound settings screen: the client, the settings, and the text for a category's level.
package unnamed;

public class SoundSettingsScreen extends GuiScreen {
    public Minecraft mc;
    public GameSettings settings;

    /** "OFF" at zero, otherwise the level as a whole percentage. */
    public String getDisplayString(SoundCategory category) {
        float level = settings.getSoundLevel(category);
        return level == 0.0F ? "OFF" : (int) (level * 100.0F) + "%";
    }
}
