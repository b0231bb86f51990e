// Stand-in for the game's client player controller: keeps the client, the connection and the game mode.
package unnamed;

public class PlayerControllerMP {
    private final Minecraft minecraft;
    private final NetHandlerPlayClient connection;
    private GameType gameType = GameType.SURVIVAL;

    public PlayerControllerMP(Minecraft minecraft, NetHandlerPlayClient connection) {
        this.minecraft = minecraft;
        this.connection = connection;
    }

    public void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    public GameType getGameType() {
        return gameType;
    }
}
