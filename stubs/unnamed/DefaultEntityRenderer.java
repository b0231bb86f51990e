// Stand-in name for the renderer of entities no other renderer takes: the first-commit OffsetRenderer (draws the box).
package unnamed;

public class DefaultEntityRenderer extends OffsetRenderer {
	public DefaultEntityRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager);
	}
}
