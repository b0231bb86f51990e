// Stand-in for the game's difficulty setting: the four levels in order, each with its number.
package unnamed;

public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    /** The level's number: its place in the list, 0 for PEACEFUL up to 3 for HARD. */
    public int getDifficultyId() {
        return ordinal();
    }
}
