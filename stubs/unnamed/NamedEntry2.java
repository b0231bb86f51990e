// Stand-in for the game's "has a name" view of a block-state property.
package unnamed;

public interface NamedEntry2 {
    String getName();
}
