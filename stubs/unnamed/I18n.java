// Stand-in for the game's translation lookup: there are no language files, so a key is its own text, with any arguments appended.
package unnamed;

public class I18n {
    public static String format(String key, Object... args) {
        if (args == null || args.length == 0) {
            return key;
        }
        StringBuilder sb = new StringBuilder(key);
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }
}
