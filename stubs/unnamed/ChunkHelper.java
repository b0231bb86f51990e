// Stand-in for the game's switch for block-data overrides: a flag that is off until set.
package unnamed;

public final class ChunkHelper {
    private static boolean enabled;

    private ChunkHelper() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
