// Stand-in for the game's change-game-state packet under another name: a ChangeGameStatePacket.
package unnamed;

public class GameStatePacket extends ChangeGameStatePacket {
    public GameStatePacket(int gameState, float value) {
        super(gameState, value);
    }
}
