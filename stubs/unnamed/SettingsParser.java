// Stand-in for the game's reader of decoration settings: reads a JSON object whose keys are the
// settings' field names; an empty or unreadable string gives the unset settings.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class SettingsParser {
    private final GeneratorSettings settings;

    private SettingsParser(GeneratorSettings settings) {
        this.settings = settings;
    }

    public static SettingsParser parse(String text) {
        GeneratorSettings settings = null;
        try {
            settings = new Gson().fromJson(text, GeneratorSettings.class);
        } catch (JsonParseException e) {
            settings = null;
        }
        return new SettingsParser(settings != null ? settings : new GeneratorSettings());
    }

    public GeneratorSettings getSettings() {
        return this.settings;
    }
}
