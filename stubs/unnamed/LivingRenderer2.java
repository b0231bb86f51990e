package unnamed;

/** Stand-in for the renderer of mobs (living entities), under another name; some renderers name their texture step getEntityTexture(RenderEntity). */
public abstract class LivingRenderer2 extends LivingRenderer {
    public LivingRenderer2(EntityRenderDispatcher renderManager, Widget model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }

    /** The texture of an entity; none unless a renderer says. */
    protected ResourceLocation getEntityTexture(RenderEntity entity) {
        return null;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity2 entity) {
        return getEntityTexture((RenderEntity) entity);
    }
}
