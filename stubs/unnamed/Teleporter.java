// Stand-in for the game's handler of a player's moves between places: keeps the game mode it is set to.
package unnamed;

public class Teleporter {
    private GameMode gameType;

    public GameMode getGameType() {
        return gameType;
    }
}
