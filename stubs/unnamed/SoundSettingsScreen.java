// Stand-in for the game's sound settings screen: the settings, a slider for each sound category (the
// first wide, one under another), and the text for a category's level.
package unnamed;

public class SoundSettingsScreen extends GuiScreen {
    public GameSettings settings = Minecraft.gameSettings;

    public void init() {
        SoundCategory[] categories = SoundCategory.values();
        for (int i = 0; i < categories.length; i++) {
            buttonList.add(new SoundSlider(this, i, width / 2 - 155, height / 6 + 24 * i, categories[i], i == 0));
        }
    }

    /** "OFF" at zero, otherwise the level as a whole percentage. */
    public String getDisplayString(SoundCategory category) {
        float level = settings.getSoundLevel(category);
        return level == 0.0F ? "OFF" : (int) (level * 100.0F) + "%";
    }
}
