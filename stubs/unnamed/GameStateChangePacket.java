// Stand-in for the packet telling the client a game state change under another name: a ChangeGameStatePacket.
package unnamed;

// One packet under both names, so the client's handler takes it as it takes the other.
public class GameStateChangePacket extends ChangeGameStatePacket {
    public GameStateChangePacket(int state, float value) {
        super(state, value);
    }
}
