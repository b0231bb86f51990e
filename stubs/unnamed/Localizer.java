// Stand-in for the game's translation table: nothing here loads the game's language files, so every key is its own
// text, no key has a translation and the time of the last change is 0.
package unnamed;

public class Localizer {
    public static Localizer create() {
        return new Localizer();
    }

    public String translate(String key) {
        return key;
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
        return false;
    }

    public long getLastUpdateTime() {
        return 0L;
    }
}
