// Stand-in for the game's chest block entity: a TileEntity that is an inventory.
// The plain chest (RenderSlot of type 0) that the chest block makes, whose slots can be locked.
package unnamed;

public class TileEntityChest extends RenderSlot implements ContainerTileEntity {
    public TileEntityChest() {
        super(0);
    }
}
