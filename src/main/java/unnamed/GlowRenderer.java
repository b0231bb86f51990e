/*
 * Renders a glowing model in front of the viewing entity, fading in and out over a 30-tick span.
 * init builds the model once. doRender then sets full-bright lighting and alpha blending, orients
 * the model from the viewer's yaw and pitch, and draws it through the tessellator.
 */
package unnamed;

public class GlowRenderer extends Entity {
	
	private static final String classId = "CL_00002594";
	private LivingEntity model;

	protected GlowRenderer(World world, double x, double y, double z) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		scaleX = 1.0F;
		scaleY = 1.0F;
		scaleZ = 1.0F;
		motionX = motionY = motionZ = 0.0D;
		rotationYawOffset = 0.0F;
		// 30 is the divisor of the fade progress in doRender, so one full fade lasts 30 ticks.
		ticksExisted = 30;
	}

	@Override
	public int getRenderPass() {
		return 3;
	}

	@Override
	public void init() {
		super.init();
		// The model is built only on the first init, and later calls keep the existing one.
		if (model == null) {
			ModelGlowBox model = new ModelGlowBox(worldObj);
			model.init();
			this.model = model;
		}
	}

	@Override
	public void doRender(BufferBuilder buffer, ViewEntity renderTo, float partialTicks,
						 float rotationX, float rotationZ, float rotationYZ,
						 float rotationXY, float rotationXZ) {
		// Nothing is drawn until init has created the model.
		if (this.model != null) {
			Tessellator tess = Minecraft.getInstance().getTessellator();
			tess.setRenderPosition(Entity.interpPosX, Entity.interpPosY,
					Entity.interpPosZ);
			float bodyScale = 0.42553192F;
			// Progress runs from 0 to 1 over the lifetime. At age 15 it is 0.5, so sin(π * 0.5) =
			// 1 gives alpha 0.55. At 0 or 30 the alpha is 0.05.
			float alpha = ((float) this.age
					+ partialTicks) / (float) this.ticksExisted;
			GlStateManager.depthMask(true);
			GlStateManager.enableBlend();
			GlStateManager.enableDepthTest();
			// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, which give standard alpha
			// blending.
			GlStateManager.blendFunc(770, 771);
			float lightmapCoord = 240.0F;
			OpenGLConstants.setLightmap(OpenGLConstants.lightmapX, lightmapCoord, lightmapCoord);
			GlStateManager.pushMatrix();
			GlStateManager.setColor(1.0F, 1.0F, 1.0F,
					0.05F + 0.5F * MathHelper.sin(alpha * 3.1415927F));
			GlStateManager.translate(0.0F, 1.8F, 0.0F);
			GlStateManager
					.rotate(180.0F - renderTo.rotationYaw, 0.0F, 1.0F, 0.0F);
			// Pitch sweeps from 60° at progress 0 to 60 - 150 = -90° at progress 1, less the
			// viewer's pitch.
			GlStateManager.rotate(
					60.0F - 150.0F * alpha - renderTo.rotationPitch, 1.0F,
					0.0F, 0.0F);
			GlStateManager.translate(0.0F, -0.4F, -1.5F);
			GlStateManager.scale(bodyScale, bodyScale, bodyScale);
			LivingEntity model = this.model;
			this.model.scaleX = 0.0F;
			model.rotationYaw = 0.0F;
			model = this.model;
			this.model.scaleZ = 0.0F;
			model.rotationPitch = 0.0F;
			tess.render(this.model, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
			GlStateManager.popMatrix();
			GlStateManager.enableDepthTest();
		}

	}
}
