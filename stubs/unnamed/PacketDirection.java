// Stand-in for the game's packet directions.
package unnamed;

public enum PacketDirection {
    SERVERBOUND,
    CLIENTBOUND;
}
