// Stand-in for the game's game modes.
package unnamed;

public enum GameType {
    NOT_SET,
    SURVIVAL,
    CREATIVE,
    ADVENTURE,
    SPECTATOR;

    /** Looks a mode up by its position in the list (NOT_SET is -1); SURVIVAL for ids out of range. */
    public static GameType getByID(int id) {
        int index = id + 1;
        GameType[] all = values();
        return index >= 0 && index < all.length ? all[index] : SURVIVAL;
    }
}
