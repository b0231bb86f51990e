// Stand-in for the game's packet that announces a player to the player list: keeps the player.
package unnamed;

public class PacketPlayerList implements Packet {
    private final PlayerEntity player;

    public PacketPlayerList(PlayerEntity player) {
        this.player = player;
    }
}
