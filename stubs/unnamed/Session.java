// Stand-in for the game's login session: the player's id, as given.
package unnamed;

public class Session {
    private final String playerId;

    public Session(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerId() {
        return playerId;
    }
}
