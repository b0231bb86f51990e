/*
 * Draws IronGolemEntity with one fixed texture, a BipedModel with 0.5F passed to the base
 * renderer, and a HeldBowLayerRenderer layer. The generic applyRotations and getEntityTexture
 * overrides cast to IronGolemEntity and forward to the typed methods, so any other entity type
 * throws ClassCastException there.
 */
package unnamed;

public class IronGolemRenderer extends LivingRenderer2 {
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/iron_golem.png");
    private static final String registryKey = "CL_00001031";

    public IronGolemRenderer(EntityRenderDispatcher renderManager) {
        super(renderManager, new BipedModel(), 0.5F);
        this.addLayer(new HeldBowLayerRenderer(this));
    }

    protected ResourceLocation getTexture(IronGolemEntity entity) {
        return texture;
    }

    protected void applyHurtRotation(IronGolemEntity entity, float totalUnk, float scale, float partialTicks) {
        super.applyRotations(entity, totalUnk, scale, partialTicks);

        // Below 0.01 only the base rotations apply.
        if (entity.attackAnim >= 0.01D) {
            float period = 13.0F;
            float swingPos = entity.limbSwing - entity.attackAnim * (1.0F - partialTicks) + 6.0F;
            // For non-negative swingPos this is a triangle wave over a period of 13: a remainder
            // of 0 gives (6.5 - 3.25) / 3.25 = 1, and 6.5 gives -1, so the roll below swings
            // between +6.5 and -6.5 degrees.
            float swing = (Math.abs(swingPos % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);

            GlStateManager.rotate(6.5F * swing, 0.0F, 0.0F, 1.0F);
        }
    }

    @Override
    protected void applyRotations(LivingEntity entity, float totalUnk, float scale, float partialTicks) {
        this.applyHurtRotation((IronGolemEntity) entity, totalUnk, scale, partialTicks);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity2 entity) {
        return this.getTexture((IronGolemEntity) entity);
    }
}
