package unnamed;

// Stand-in for the game's choice of which entities a setting covers.
public enum EntityScope {
    EVERYTHING,
    MOBS
}
