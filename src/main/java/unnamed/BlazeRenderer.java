/*
 * Renders blaze entities with the blaze model, and resolves every blaze to one fixed texture.
 */
package unnamed;

public class BlazeRenderer extends LivingRenderer2 {

	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/blaze.png");
	private static final String __OBFID = "CL_00000980";

	public BlazeRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new BlazeModel(), 0.5F);
	}

	protected ResourceLocation getBlazeTexture(Blaze blaze) {
		return BlazeRenderer.TEXTURE;
	}

	/**
	* Returns the location of an entity's texture.
	*/
	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		// The cast expects only Blaze instances here; any other entity type makes it throw
		// ClassCastException.
		return this.getBlazeTexture((Blaze) entity);
	}

}
