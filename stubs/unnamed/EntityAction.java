// Stand-in for the kinds of player action the client reports to the server.
package unnamed;

public enum EntityAction {
    START_SNEAKING,
    STOP_SNEAKING,
    STOP_SLEEPING,
    START_SPRINTING,
    STOP_SPRINTING,
    RIDING_JUMP,
    OPEN_INVENTORY
}
