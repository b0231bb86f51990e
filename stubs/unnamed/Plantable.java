// Stand-in for the game's marker for blocks that a plant may grow from; callers only implement it.
package unnamed;

public interface Plantable {
}
