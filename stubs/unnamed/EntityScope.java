// Stand-in for the game's choice of which entities a setting covers.
package unnamed;

public enum EntityScope {
    EVERYTHING,
    MOBS
}
