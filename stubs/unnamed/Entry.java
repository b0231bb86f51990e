// Stand-in for the game's world-entry marker type; it has no members of its own.
package unnamed;

public interface Entry {
}
