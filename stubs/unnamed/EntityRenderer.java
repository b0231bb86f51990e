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

    /**
     * An entity is drawn while it is within range of the camera and its box is in the view frustum (unless it
     * ignores that check). Changed for the renderers: the frustum's planes come from render matrices that place
     * things relative to the camera (the dispatcher draws at the position less the camera's), so the box is tested
     * relative to the camera.
     */
    public boolean shouldRender(Entity2 entity, Frustum frustum, double cameraX, double cameraY, double cameraZ) {
        if (!entity.isWithinRange(cameraX, cameraY, cameraZ)) {
            return false;
        }
        BoundingBox box = entity.getEntityBoundingBox();
        return entity.ignoreFrustumCheck || frustum.isAABBInFrustum(box.minX - cameraX, box.minY - cameraY, box.minZ - cameraZ,
                box.maxX - cameraX, box.maxY - cameraY, box.maxZ - cameraZ);
    }
}
