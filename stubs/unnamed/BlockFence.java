// Stand-in for the game's fence block kind, as a marker that fence blocks carry.
package unnamed;

public interface BlockFence {
}
