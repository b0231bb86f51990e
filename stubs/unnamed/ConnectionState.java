// Stand-in for the game's connection protocol states.
package unnamed;

public enum ConnectionState {
    HANDSHAKING,
    PLAY,
    STATUS,
    LOGIN;
}
