// Stand-in for the game's mark on blocks whose metadata holds a horizontal facing.
package unnamed;

public interface BlockRotatable {
}
