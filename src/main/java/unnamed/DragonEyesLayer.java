/*
 * Draws the dragon's eye texture as an additive overlay on the already drawn model. doRender casts
 * the entity and calls renderEyes, which binds the texture and sets blend, depth and lightmap
 * state. It then renders the renderer's model and eyes, and restores blending, alpha test and the
 * depth function. shouldRenderOverlay returns false.
 */
package unnamed;

public class DragonEyesLayer implements LayerRenderer {
   private static final ResourceLocation EYES_TEXTURE = new ResourceLocation("textures/entity/enderdragon/dragon_eyes.png");
   private final DragonRenderer renderer;
   private static final String classId = "CL_00002419";

   public DragonEyesLayer(DragonRenderer renderer) {
      this.renderer = renderer;
   }

   public void renderEyes(EnderDragon dragon, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
      this.renderer.bindTexture(EYES_TEXTURE);
      GlStateManager.enableBlend();
      GlStateManager.disableAlphaTest();
      // With both factors GL_ONE, texture colour is added to what is already on screen, so dark
      // texels leave the body unchanged.
      GlStateManager.blendFunc(1, 1);
      GlStateManager.disableLighting();
      // GL_EQUAL draws only where depth matches the body already rendered; the default GL_LEQUAL
      // is restored at the end.
      GlStateManager.depthFunc(514);
      // The value is split into low and high 16 bits for the lightmap coordinates: 61680 % 65536 =
      // 61680 and 61680 / 65536 = 0.
      int i = 61680;
      int j = i % 65536;
      int k = i / 65536;
      OpenGlHelper.setPositionShortString(OpenGlHelper.glConstant, (float)j / 1.0F, (float)k / 1.0F);
      GlStateManager.enableLighting();
      GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);

      if (Config.isFastRender()) {
         ShaderHooks.beginEyes();
      }

      this.renderer.getModel().render(dragon, swing, swingAmount, age, yaw, pitch, scale);
      this.renderer.renderEyes(dragon, partialTicks);
      GlStateManager.disableBlend();
      GlStateManager.enableAlphaTest();
      GlStateManager.depthFunc(515);
   }

   @Override
   public boolean shouldRenderOverlay() {
      return false;
   }

   @Override
   public void doRender(LivingEntity entity, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
      // The cast throws ClassCastException if this layer is used on anything but an EnderDragon.
      renderEyes((EnderDragon)entity, swing, swingAmount, partialTicks, age, yaw, pitch, scale);
   }
}
