// Stand-in for the game's ender chest block entity: a TileEntity.
package unnamed;

public class TileEntityEnderChest extends TileEntity {
    public TileEntityEnderChest() {
    }
}
