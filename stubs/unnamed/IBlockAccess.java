// Stand-in for the game's read view of blocks under another name: the same view as WorldAccessor.
package unnamed;

public interface IBlockAccess extends WorldAccessor {
}
