// Stand-in for the dispatcher of block-entity renderers: keeps renderers by block-entity class and hands a block entity to its own.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RendererDispatcher {
	public static RendererDispatcher instance = new RendererDispatcher();

	public final Map<Class, TileEntityRenderer> renderers = new HashMap<Class, TileEntityRenderer>();

	/** The first-commit block-entity renderers, each under the block entity it draws. */
	public RendererDispatcher() {
		this.renderers.put(EnchantingTableEntity.class, new EnchantingTableRenderer());
		this.renderers.put(ItemFrameTileEntity.class, new ItemModelRenderer());
	}

	public TileEntityRenderer getRenderer(Object tileEntity) {
		return tileEntity == null ? null : this.renderers.get(tileEntity.getClass());
	}

	public boolean hasRenderer(Object tileEntity) {
		return this.getRenderer(tileEntity) != null;
	}

	/** Hands the block entity to its renderer (no destroy stage). */
	public void renderTileEntity(Object tileEntity, double x, double y, double z, float partialTicks) {
		TileEntityRenderer renderer = this.getRenderer(tileEntity);
		if (renderer != null) {
			renderer.render((TileEntity) tileEntity, x, y, z, partialTicks, -1);
		}
	}
}
