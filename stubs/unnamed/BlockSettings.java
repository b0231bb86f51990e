package unnamed;

// Stand-in for the game's block settings object; callers only pass it along.
public class BlockSettings {
}
