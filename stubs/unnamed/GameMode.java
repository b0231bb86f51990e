package unnamed;

// Stand-in for the game mode a player is in.
public enum GameMode {
    NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;
}
