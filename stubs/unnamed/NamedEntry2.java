package unnamed;

// Stand-in for the game's "has a name" view of a block-state property.
public interface NamedEntry2 {
    String getName();
}
