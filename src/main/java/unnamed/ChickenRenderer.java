/*
 * Renders chickens with one fixed texture and gives the base renderer a wing-flap value. The two
 * overrides cast the generic entity to Chicken and hand off to the typed helpers, so only Chicken
 * instances may reach them.
 */
package unnamed;

public class ChickenRenderer extends LivingRenderer2
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/chicken.png");
    private static final String classId = "CL_00000983";

    public ChickenRenderer(EntityRenderDispatcher renderManager, Widget model, float shadowSize)
    {
        super(renderManager, model, shadowSize);
    }

    protected ResourceLocation getChickenTexture(Chicken entity)
    {
        return TEXTURE;
    }

    protected float computeWingFlap(Chicken entity, float flapRate)
    {
        // Blends the previous and current wing rotation by flapRate. For example, prev 0, current
        // 2 and flapRate 0.5 give 1.0.
        float f1 = entity.prevWingRotation + (entity.wingRotation - entity.prevWingRotation) * flapRate;
        float f2 = entity.prevDestPos + (entity.destPos - entity.prevDestPos) * flapRate;
        // sin + 1 keeps the factor in 0..2 before scaling by the interpolated position, so a zero
        // position gives no flap whatever the rotation.
        return (MathHelper.sin(f1) + 1.0F) * f2;
    }

    @Override
    protected float getWingFlap(LivingEntity entity, float flapRate)
    {
        return this.computeWingFlap((Chicken)entity, flapRate);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity2 entity)
    {
        return this.getChickenTexture((Chicken)entity);
    }
}
