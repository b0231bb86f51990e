// Stand-in for the game's clock helper: the current time in milliseconds.
package unnamed;

public class SystemTime {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
