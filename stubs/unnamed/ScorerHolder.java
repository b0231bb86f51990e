// Stand-in for the holder of the scorer used as a fallback: none until set.
package unnamed;

public final class ScorerHolder {
    public static Scorer fallback;

    private ScorerHolder() {
    }
}
