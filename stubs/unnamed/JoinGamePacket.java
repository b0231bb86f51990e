// Stand-in for the game's join-game packet: keeps the values it is built with and hands them back.
package unnamed;

/**
 * This stub only keeps the values given to its constructor and hands them back, and it has no step
 * that reads them from or writes them to a network buffer, unlike the game's packet, which does.
 */
public class JoinGamePacket implements Packet {
    private int playerId;
    private GameMode gameType;
    private boolean hardcore;
    private int dimension;
    private Difficulty difficulty;
    private int maxPlayers;
    private WorldType worldType;
    private boolean reducedDebugInfo;

    public JoinGamePacket(int playerId, GameMode gameType, boolean hardcore, int dimension, Difficulty difficulty, int maxPlayers, WorldType worldType, boolean reducedDebugInfo) {
        this.playerId = playerId;
        this.gameType = gameType;
        this.hardcore = hardcore;
        this.dimension = dimension;
        this.difficulty = difficulty;
        this.maxPlayers = maxPlayers;
        this.worldType = worldType;
        this.reducedDebugInfo = reducedDebugInfo;
    }

    public int getPlayerId() {
        return playerId;
    }

    public GameMode getGameType() {
        return gameType;
    }

    public boolean isHardcore() {
        return hardcore;
    }

    public int getDimension() {
        return dimension;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public WorldType getWorldType() {
        return worldType;
    }

    public boolean isReducedDebugInfo() {
        return reducedDebugInfo;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleJoinGame(this);
    }
}
