// Stand-in for the game's interface of block entities with an inventory that can be locked.
package unnamed;

public interface ContainerTileEntity extends IInventory {
}
