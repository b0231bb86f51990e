// Stand-in for the game's marker for blocks that a plate may stand on as a power source; it has no members.
package unnamed;

public interface PowerSource {
}
