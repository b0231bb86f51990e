// Stand-in for the game's change-game-state packet: keeps the values it is built with and hands them back.
package unnamed;

public class ChangeGameStatePacket implements Packet {
    private int gameState;
    private float value;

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

    /** The chat message key for each game state that has one; none are known here. */
    public static final String[] MESSAGE_NAMES = new String[0];

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleChangeGameState(this);
    }
}
