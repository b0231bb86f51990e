package unnamed;

// Stand-in for a receiver of the game's network messages; the specific kinds extend it.
public interface EventListener {
}
