// Stand-in for the game's chest block entity: a TileEntity that is an inventory.
package unnamed;

public class TileEntityChest extends TileEntity implements IInventory {
    public TileEntityChest() {
    }
}
