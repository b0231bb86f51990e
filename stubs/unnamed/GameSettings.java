package unnamed;

// Stand-in for the game's options: the values are plain fields that keep what they are set to.
public class GameSettings {
}
