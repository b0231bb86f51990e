// Stand-in for a block entity as a chunk build task hands it out; it is a block entity.
package unnamed;

public class TileEntityRef extends TileEntity {
}
