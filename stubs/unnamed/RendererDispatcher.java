// Stand-in for the dispatcher of block-entity renderers: keeps renderers by block-entity class; drawing needs GL, so rendering only looks the renderer up.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RendererDispatcher {
	public static RendererDispatcher instance = new RendererDispatcher();

	public final Map<Class, TileEntityRenderer> renderers = new HashMap<Class, TileEntityRenderer>();

	public TileEntityRenderer getRenderer(Object tileEntity) {
		return tileEntity == null ? null : this.renderers.get(tileEntity.getClass());
	}

	public boolean hasRenderer(Object tileEntity) {
		return this.getRenderer(tileEntity) != null;
	}

	public void renderTileEntity(Object tileEntity, double x, double y, double z, float partialTicks) {
	}
}
