package unnamed;

/**
 * Stand-in for the renderer of one kind of entity, as the render dispatcher keeps them: the
 * first-commit EntityShadowRenderer (the renderer base) with the names the dispatcher calls.
 */
public abstract class EntityRenderer extends EntityShadowRenderer {
    protected EntityRenderer(EntityRenderDispatcher renderManager) {
        super(renderManager);
    }

    /** Draws the entity's shadow and fire. */
    public void doRenderShadowAndFire(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        renderShadowAndFire(entity, x, y, z, yaw, partialTicks);
    }

    /** An entity is drawn while it is within range of the camera. */
    public boolean shouldRender(Entity2 entity, Frustum frustum, double cameraX, double cameraY, double cameraZ) {
        return entity.isWithinRange(cameraX, cameraY, cameraZ);
    }
}
