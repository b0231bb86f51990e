// Stand-in for the game's null-safe equality check.
package unnamed;

public class EqualityHelper {
    public static boolean equals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
