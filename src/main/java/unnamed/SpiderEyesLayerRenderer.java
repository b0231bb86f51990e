/*
 * Draws a glowing eye overlay over a spider's model by binding the eye texture, switching to
 * additive blending at full lightmap brightness, drawing the parent renderer's model, then
 * restoring the entity's own lightmap and the blend and alpha state.
 */
package unnamed;

public class SpiderEyesLayerRenderer implements LayerRenderer {

	private final LivingRenderer renderer;

	private static final ResourceLocation spiderEyesTexture = new ResourceLocation("textures/entity/spider_eyes.png");

	private static final String classTag = "CL_00002410";

	public SpiderEyesLayerRenderer(LivingRenderer parentIn) {
		this.renderer = parentIn;
	}

	/**
	 * Generic layer entry point; casts to the spider type.
	 */
	@Override
	public void renderLayer(LivingEntity entitylivingbaseIn, float limbSwingIn, float limbSwingAmountIn, float partialTicks, float ticksExisted, float headYaw, float rotationPitch, float scale) {
		// The cast throws ClassCastException for any entity that is not a SpiderEntity.
		this.renderEyes((SpiderEntity) entitylivingbaseIn, limbSwingIn, limbSwingAmountIn, partialTicks, ticksExisted, headYaw, rotationPitch, scale);
	}

	public void renderEyes(SpiderEntity entityIn, float limbSwingIn, float limbSwingAmountIn, float partialTicks, float ticksExisted, float headYaw, float rotationPitch, float scale) {
		this.renderer.bindTexture(spiderEyesTexture);
		GlStateManager.enableBlend();
		GlStateManager.disableAlphaTest();
		// Source and destination factors of 1 (GL_ONE) add the texture colour onto what is already
		// drawn.
		GlStateManager.blendFunc(1, 1);
		// Invisible spiders skip depth writes, so their eyes hide nothing behind them.
		if (entityIn.isInvisible()) {
			GlStateManager.depthMask(false);
		} else {
			GlStateManager.depthMask(true);
		}
		// full brightness (0xF0F0) for both lightmap coordinates
		int eyes = 61680;
		// Worked: 61680 % 65536 gives 61680 for the first coordinate, and 61680 / 65536 gives 0
		// for the second.
		int maxl = eyes % 65536;
		int max = eyes / 65536;
		GLConstants.setLightmapCoords(GLConstants.lightmapTexUnit, maxl / 1.0f, max / 1.0f);
		GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		if (Config.isEnabled()) {
			RenderStateSetup.apply();
		}
		renderer.getMainModel().drawBackground(entityIn, limbSwingIn, limbSwingAmountIn, ticksExisted, headYaw, rotationPitch, scale);
		// Splits the entity's packed brightness the same way, so later draws are not left at full
		// brightness.
		int in = entityIn.getBrightnessForRender(partialTicks);
		int maxlIn = in % 65536;
		int maxIn = in / 65536;
		GLConstants.setLightmapCoords(GLConstants.lightmapTexUnit, maxlIn / 1.0f, maxIn / 1.0f);
		renderer.renderName(entityIn, partialTicks);
		// Undoes the blend and alpha changes made above.
		GlStateManager.disableBlend();
		GlStateManager.enableAlphaTest();
	}

	/**
	 * Never blinks
	 */
	@Override
	public boolean isBlinking() {
		return false;
	}

}
