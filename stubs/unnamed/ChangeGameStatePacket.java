// Stand-in for the game's change-game-state packet: keeps the values it is built with and hands them back.
package unnamed;

public class ChangeGameStatePacket implements Packet {
    private int gameState;
    private float value;

    public ChangeGameStatePacket() {
    }

    public ChangeGameStatePacket(int gameState, float value) {
        this.gameState = gameState;
        this.value = value;
    }

    public int getGameState() {
        return gameState;
    }

    public float getValue() {
        return value;
    }

    public static final String[] MESSAGE_NAMES = new String[] {"tile.bed.notValid"};
}
