/*
 * Renders a pig with one fixed texture and adds a PigLayer; getEntityTexture casts to PigEntity,
 * so it expects only pig entities.
 */
package unnamed;

public class Pig extends LivingRenderer2
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/pig/pig.png");
	private static final String CLASS_ID = "CL_00001019";

	public Pig( EntityRenderDispatcher renderManagerIn,  Widget modelBaseIn, float shadowSizeIn)
	{
		super(renderManagerIn, modelBaseIn, shadowSizeIn);
		addLayer(new PigLayer(this));
	}

	protected ResourceLocation getTexture( PigEntity entity)
	{
		return TEXTURE;
	}

	@Override
	protected ResourceLocation getEntityTexture( RenderEntity entity)
	{
		return getTexture((PigEntity)entity);
	}
}
