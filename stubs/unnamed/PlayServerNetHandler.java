// Stand-in for the game's server-side play handler: takes the player movement packets.
package unnamed;

public interface PlayServerNetHandler extends NetHandler {
    void processPlayer(PacketPlayerPos packet);
}
