package unnamed;

// Stand-in for the store of a player's statistics.
public class StatFileWriter {
}
