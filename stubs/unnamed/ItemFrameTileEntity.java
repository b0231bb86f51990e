// Stand-in for the block entity that shows an item frame: keeps the frame entity.
package unnamed;

public class ItemFrameTileEntity extends TileEntity {
	private ItemFrameEntity itemFrame;

	public ItemFrameEntity getItemFrame() {
		return this.itemFrame;
	}
}
