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
     * Whether the entity is drawn: the first-commit renderer's view test, checkBeamHit (the guardian's renderer
     * widens it by its beam). The frustum's planes come from render matrices that place
     * things relative to the camera (the dispatcher draws at the position less the camera's), so a box is tested
     * relative to the camera.
     */
    public boolean shouldRender(Entity2 entity, Frustum frustum, double cameraX, double cameraY, double cameraZ) {
        return checkBeamHit(entity, box -> frustum.isAABBInFrustum(box.minX - cameraX, box.minY - cameraY, box.minZ - cameraZ,
                box.maxX - cameraX, box.maxY - cameraY, box.maxZ - cameraZ), cameraX, cameraY, cameraZ);
    }

    /** Whether a beam from the entity hits what the checker accepts: the entity's shadow test. */
    public boolean checkBeamHit(Entity2 entity, PointAcceptor checker, double originX, double originY, double originZ) {
        return isShadowVisible(entity, checker, originX, originY, originZ);
    }
}
