// Stand-in for the game's client status requests.
package unnamed;

public enum ClientStatusAction {
    PERFORM_RESPAWN,
    REQUEST_STATS,
    OPEN_INVENTORY_ACHIEVEMENT
}
