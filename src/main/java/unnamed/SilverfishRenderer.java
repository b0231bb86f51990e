/*
 * Draws silverfish with one fixed texture and a constant rotation speed of 180. The generic
 * overrides cast their argument to SilverfishEntity and delegate to the typed overloads, so any
 * other entity type passed in throws ClassCastException.
 */
package unnamed;

public class SilverfishRenderer extends LivingRenderer
{
    private static final ResourceLocation silverfishTexture = new ResourceLocation("textures/entity/silverfish.png");
    private static final String __OBFID = "CL_00001022";

    public SilverfishRenderer(EntityRenderDispatcher dispatcher)
    {
        // The BannerModel and 0.3 are handed to LivingRenderer as this renderer's model and size
        // argument.
        super(dispatcher, new BannerModel(), 0.3F);
    }

    protected float getRotationSpeed(SilverfishEntity silverfish)
    {
        return 180.0F;
    }

    protected ResourceLocation getTextureLocation(SilverfishEntity silverfish)
    {
        return silverfishTexture;
    }

    @Override
    protected float getRotationSpeed(LivingEntity entity)
    {
        return this.getRotationSpeed((SilverfishEntity)entity);
    }

    @Override
    protected ResourceLocation getTextureLocation(Entity entity)
    {
        return this.getTextureLocation((SilverfishEntity)entity);
    }
}
