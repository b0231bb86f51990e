// Stand-in for a storage block entity that is neither a chest nor an ender chest: a TileEntity.
package unnamed;

public class TileEntityOther extends TileEntity {
}
