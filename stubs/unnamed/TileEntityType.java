// Stand-in for what a block-reference packet (ReferenceEntry) carries: a block state, or an object of the block
// registry, looked up by name. It declares nothing itself.
package unnamed;

public interface TileEntityType {
}
