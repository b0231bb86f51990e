// Stand-in for the player counts in the game's server status: maximum and online.
package unnamed;

public class ServerPlayers {
    private final int maxPlayers;
    private final int onlinePlayerCount;

    public ServerPlayers(int maxPlayers, int onlinePlayerCount) {
        this.maxPlayers = maxPlayers;
        this.onlinePlayerCount = onlinePlayerCount;
    }
}
