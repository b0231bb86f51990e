// Stand-in for a string helper of the game.
package unnamed;

public class StringHelper {
    public static String sanitize(String text) { return text; }
    public static boolean isNullOrEmpty(String text) { return text == null || text.isEmpty(); }
}
