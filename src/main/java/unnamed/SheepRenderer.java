/*
 * Renders sheep with the given model and shadow, adds a wool layer on top, and draws every sheep
 * with one shared texture.
 */
package unnamed;

public class SheepRenderer extends LivingRenderer2
{
    private static final ResourceLocation sheepTexture;
    private static final String classId = "CL_00001021";

    public SheepRenderer(final EntityRenderDispatcher renderManager, final Widget model, final float shadowSize)
    {
        super(renderManager, model, shadowSize);
        this.addLayer(new SheepWoolLayer(this));
    }

    protected ResourceLocation getSheepTexture(final Sheep textEntity)
    {
        return SheepRenderer.sheepTexture;
    }

    @Override
    protected ResourceLocation getEntityTexture(final Entity2 entity)
    {
        // The cast is unchecked, so passing a non-Sheep entity throws ClassCastException.
        return this.getSheepTexture((Sheep) entity);
    }

    static
    {
        // Resolved once, when the class loads.
        sheepTexture = new ResourceLocation("textures/entity/sheep/sheep.png");
    }
}
