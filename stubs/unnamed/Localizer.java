// Stand-in for the game's translation table: a key with no translation is its own text; the time of the last
// change stays 0, as nothing here puts a translation in it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Localizer {
    private final Map<String, String> translations = new HashMap<String, String>();
    private long lastUpdateTime;

    public static Localizer create() {
        return new Localizer();
    }

    public String translate(String key) {
        String value = translations.get(key);
        return value != null ? value : key;
    }

    public String translateFormatted(String key, Object... parameters) {
        String pattern = translate(key);
        try {
            return String.format(pattern, parameters);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }

    public boolean hasTranslation(String key) {
        return translations.containsKey(key);
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }
}
