package unnamed;

/**
 * Stand-in for the renderer of living entities, on top of the first-commit LivingRenderer3. A
 * renderer names its texture step getTextureLocation(Entity) and its rotation speed
 * getRotationSpeed(LivingEntity); there is no screen, so nothing is drawn.
 */
public abstract class LivingRenderer extends LivingRenderer3 {
    /** The main model, as subclasses read it. */
    protected Widget model;

    public LivingRenderer(EntityRenderDispatcher renderManager, Widget model, float shadowSize) {
        super(renderManager, model, shadowSize);
        this.model = model;
    }

    /** The texture of an entity; none unless a renderer says. */
    protected ResourceLocation getTextureLocation(Entity entity) {
        return null;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity2 entity) {
        return entity instanceof Entity ? getTextureLocation((Entity) entity) : null;
    }

    /** How far the entity turns while dying: the living entity's turn unless a renderer says. */
    protected float getRotationSpeed(LivingEntity entity) {
        return super.getDeathMaxRotation(entity);
    }

    @Override
    protected float getDeathMaxRotation(LivingEntity entity) {
        return getRotationSpeed(entity);
    }

    /** Draws the entity's name at the given partial tick: nothing is drawn. */
    public void renderName(LivingEntity entity, float partialTicks) {
    }

    // The drawing's age-in-ticks step is the wing flap of renderers that
    // name it so (the chicken's); other renderers keep the entity's age.
    protected float getWingFlap(LivingEntity entity, float partialTicks) {
        return super.getAgeInTicks(entity, partialTicks);
    }

    @Override
    protected float getAgeInTicks(LivingEntity entity, float partialTicks) {
        return getWingFlap(entity, partialTicks);
    }

    /** Scales the body before drawing (the drawing's pre-render step): not at all unless a renderer says. */
    protected void scaleBody(LivingEntity entity, float partialTicks) {
    }

    @Override
    protected void preRenderCallback(LivingEntity entity, float partialTicks) {
        scaleBody(entity, partialTicks);
    }

    public void doRender(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRenderLiving(entity, x, y, z, yaw, partialTicks);
    }

    // A mob is drawn as any living entity is (not through an override of the
    // living entity's step, which the dragon's renderer routes back here).
    public void doRender(Mob entity, double x, double y, double z, float yaw, float partialTicks) {
        doRenderLiving(entity, x, y, z, yaw, partialTicks);
    }

    /** Renderers name their drawing step render as well: the dispatcher's doRender goes there. */
    @Override
    public void doRender(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        render(entity, x, y, z, yaw, partialTicks);
    }

    public void render(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        super.doRender(entity, x, y, z, yaw, partialTicks);
    }

    public void render(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender(entity, x, y, z, yaw, partialTicks);
    }

    public void render(Mob entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender(entity, x, y, z, yaw, partialTicks);
    }

    public boolean checkBeamHit(Mob entity, PointAcceptor checker, double originX, double originY, double originZ) {
        return isShadowVisible(entity, checker, originX, originY, originZ);
    }
}
