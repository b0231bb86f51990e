// Stand-in for the game's renderer that owns an armor layer; callers only store it.
package unnamed;

// An interface, so the zombie's renderer (a living renderer) can own its armour layer.
public interface OwnerRenderer {
}
