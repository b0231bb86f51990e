// Stand-in for the game's marker for blocks that make tile entities; callers only implement it.
package unnamed;

public interface ITileEntityProvider {
}
