// Stand-in for the game's label lookup of settings: the translation lookup.
package unnamed;

public class LabelFormat {
    public static String format(String key, Object... args) {
        return I18n.format(key, args);
    }
}
