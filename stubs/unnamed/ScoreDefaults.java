// Stand-in for the default score used when no scorer is set: 0 until set.
package unnamed;

public final class ScoreDefaults {
    private static int defaultScore;

    private ScoreDefaults() {
    }

    public static int getDefaultScore() {
        return defaultScore;
    }
}
