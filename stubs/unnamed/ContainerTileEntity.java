package unnamed;

// Stand-in for the game's interface of block entities with an inventory that can be locked.
public interface ContainerTileEntity extends IInventory {
}
