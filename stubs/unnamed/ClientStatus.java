// Stand-in for the game's client status requests.
package unnamed;

public enum ClientStatus {
    PERFORM_RESPAWN,
    REQUEST_STATS,
    OPEN_INVENTORY_ACHIEVEMENT;
}
