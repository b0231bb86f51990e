/*
 * Renders an armor stand with a fixed wooden texture over a model built here, adding three layers,
 * the last drawing the armor model that the stand model carries. Each overridden hook takes a
 * general entity type, casts it to ArmorStandEntity and passes it to a typed helper, so every call
 * must receive an armor stand. Names render only when the stand reports itself visible.
 */
package unnamed;

public class ArmorStandRenderer extends LivingRenderer3 {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/armorstand/wood.png");
    private static final String CLASS_ID = "CL_00002447";

    public ArmorStandRenderer(EntityRenderDispatcher renderManager) {
        super(renderManager, new ArmorStandModel(), 0.0F);
        this.addLayer(new DefaultLayer(this, this));
        this.addLayer(new HeldItemLayer(this));
        // Reads the armor model from the main model, so the model passed to super must be an
        // ArmorStandModel.
        this.addLayer(new ArmorStandArmorLayer(this.getArmorStandModel().armorModel));
    }

    protected ResourceLocation getTexture(ArmorStandEntity entity) {
        return TEXTURE;
    }

    public ArmorStandModel getArmorStandModel() {
        return (ArmorStandModel)super.getMainModel();
    }

    protected void setupRotation(ArmorStandEntity entity, float age, float yaw, float partialTicks) {
        // Turns the model about the vertical axis only: a yaw of 90 gives a 90 degree turn.
        GlStateManager.rotate(180.0F - yaw, 0.0F, 1.0F, 0.0F);
    }

    protected boolean canRender(ArmorStandEntity entity) {
        return entity.isVisible();
    }

    @Override
    protected boolean canRenderLivingName(LivingEntity entity) {
        return this.canRender((ArmorStandEntity)entity);
    }

    @Override
    protected void applyRotations(LivingEntity entity, float age, float yaw, float partialTicks) {
        this.setupRotation((ArmorStandEntity)entity, age, yaw, partialTicks);
    }

    @Override
    public Widget getMainModel() {
        return this.getArmorStandModel();
    }

    @Override
    protected boolean canRenderName(Entity2 entity) {
        return this.canRender((ArmorStandEntity)entity);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity2 entity) {
        return this.getTexture((ArmorStandEntity)entity);
    }
}
