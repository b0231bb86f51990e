// Stand-in for the game's reader of terrain settings: reads a JSON object whose keys are the
// settings' field names; an empty or unreadable string gives the unset settings.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class ChunkGeneratorSettingsFactory {
    private final ChunkGeneratorSettings settings;

    private ChunkGeneratorSettingsFactory(ChunkGeneratorSettings settings) {
        this.settings = settings;
    }

    public static ChunkGeneratorSettingsFactory parse(String text) {
        ChunkGeneratorSettings settings = null;
        try {
            settings = new Gson().fromJson(text, ChunkGeneratorSettings.class);
        } catch (JsonParseException e) {
            settings = null;
        }
        return new ChunkGeneratorSettingsFactory(settings != null ? settings : new ChunkGeneratorSettings());
    }

    public ChunkGeneratorSettings build() {
        return this.settings;
    }
}
