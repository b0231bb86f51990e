// Stand-in for the game's helper that boxes ints.
package unnamed;

public final class Integers {
    private Integers() {
    }

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }
}
