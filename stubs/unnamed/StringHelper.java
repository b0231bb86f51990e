// Stand-in for a string helper of the game.
package unnamed;

public class StringHelper {
    public static float sanitize(String arg) { return 0.0F; }
    public static boolean isNullOrEmpty(String arg) { return false; }
}
