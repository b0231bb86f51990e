// Stand-in for the game's chest block entity: a TileEntity.
package unnamed;

public class TileEntityChest extends TileEntity {
    public TileEntityChest() {
    }
}
