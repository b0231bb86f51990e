package unnamed;

// Stand-in for the game's respawn message: the dimension, difficulty, game mode and world type to respawn into.
public class RespawnPacket implements Packet {
    private int dimensionId;
    private Difficulty difficulty;
    private GameMode gameType;
    private WorldType worldType;

    public RespawnPacket(int dimensionId, Difficulty difficulty, WorldType worldType, GameMode gameType) {
        this.dimensionId = dimensionId;
        this.difficulty = difficulty;
        this.worldType = worldType;
        this.gameType = gameType;
    }

    public int getDimensionId() {
        return dimensionId;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public GameMode getGameType() {
        return gameType;
    }

    public WorldType getWorldType() {
        return worldType;
    }

    /** Hands itself to the client's handler. */
    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleRespawn(this);
    }
}
