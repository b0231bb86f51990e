// Stand-in for the game's blocks that bone meal can grow.
package unnamed;

public interface Growable {
}
