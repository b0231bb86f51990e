package unnamed;

// Stand-in for a block entity as a chunk build task hands it out; it is a block entity.
public class TileEntityRef extends TileEntity {
}
