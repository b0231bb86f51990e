// Stand-in for the game's chest block entity: keeps its slots.
package unnamed;

public abstract class ChestTileEntity extends TileEntity implements ContainerTileEntity {
}
