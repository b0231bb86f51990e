// Stand-in for the renderer of blocks drawn like items (chests and the like); there is no GL context, so it draws nothing.
package unnamed;

public class ItemBlockRenderer {
	public void renderBlock(Block2 block, float brightness) {
	}
}
