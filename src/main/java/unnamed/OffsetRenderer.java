/*
 * Draws the entity's bounding-box outline inside a pushed matrix, then runs the base render; it
 * supplies no texture.
 */
package unnamed;

public class OffsetRenderer extends EntityRenderer {

   private static final String __OBFID = "CL_00000986";

   public OffsetRenderer(EntityRenderDispatcher renderDispatcher) {
      super(renderDispatcher);
   }

   @Override
   public void doRender(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
      GlStateManager.pushMatrix();
      // Each offset is the render position minus the last-tick position, for example x 10.5 with
      // lastTickPosX 10.0 gives 0.5.
      this.renderBoxOutline(entity.getEntityBoundingBox(), x - entity.lastTickPosX, y - entity.lastTickPosY, z - entity.lastTickPosZ);
      GlStateManager.popMatrix();
      super.doRender(entity, x, y, z, yaw, partialTicks);
   }

   @Override
   protected ResourceLocation getEntityTexture(Entity2 entity) {
      return null;
   }
}
