/*
 * Draws a guardian mob and, while it has an attack target, a scrolling textured beam between its
 * eye and the target's mid-height; it also tests that beam against a hit checker. The typed
 * overloads at the end cast their argument to Guardian and forward to renderBeam, checkBeamHit,
 * scaleBody or getEntityTexture, so a non-guardian argument throws ClassCastException. renderBeam
 * runs in order: refresh the model if its id changed, draw the body through the superclass, set GL
 * state, push a matrix, fill the shared buffer with quads and pop the matrix. interpolatePosition
 * serves both hit testing, at partial 1, and drawing, at partialTicks.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class GuardianRenderer extends LivingRenderer2
{
	private static final ResourceLocation TEXTURE_GUARDIAN = new ResourceLocation("textures/entity/guardian.png");
	private static final ResourceLocation TEXTURE_GUARDIAN_ELDER = new ResourceLocation("textures/entity/guardian_elder.png");
	private static final ResourceLocation TEXTURE_GUARDIAN_BEAM = new ResourceLocation("textures/entity/guardian_beam.png");
	/**
	 * Model id taken at construction; renderBeam compares it with the current model's id and swaps
	 * in a fresh GuardianModel when they differ.
	 */
	int cachedModelId;
	private static final String CLASS_ID = "CL_00002443";

	public GuardianRenderer(EntityRenderDispatcher manager)
	{
		super(manager, new GuardianModel(), 0.5F);
		this.cachedModelId = ((GuardianModel)(this.model)).getModelId();
	}

	/**
	 * The superclass test wins first; otherwise only a guardian whose hasTarget is true and whose
	 * target is non-null can report a hit. The origin values are passed only to the superclass.
	 */
	public boolean checkBeamHit(Guardian entity, PointAcceptor checker, double originX, double originY, double originZ) {
		if (super.checkBeamHit(entity, checker, originX, originY, originZ))
			return true;
		
		if (entity.hasTarget()) {
			LivingEntity target = entity.getTargetEntity();
			if (target != null) {
				// Partial 1 makes both ends this tick's positions rather than the in-between
				// positions used when drawing.
				Vector3d2 targetPos = this.interpolatePosition(target, (double)target.height*0.5, 1F);
				Vector3d2 entPos = this.interpolatePosition(entity, (double)entity.getEyeHeight(), 1F);
				// The box spans the guardian's eye point and the target's mid-height point, so any
				// point the checker accepts inside it counts as a hit.
				if (checker.test(BoundingBox.between(entPos.xCoord, entPos.yCoord, entPos.zCoord, targetPos.xCoord, targetPos.yCoord, targetPos.zCoord)))
					return true;
			}
		}
		return false;
	}

	/**
	 * Steps from the previous position toward the current one: prevX 8, posX 10, partial 0.25
	 * gives 8.5. So partial 1 gives the current position. heightFactor is added unscaled.
	 */
	private Vector3d2 interpolatePosition(LivingEntity entity, double heightFactor, float partial) {
		double x = entity.prevPosX + (entity.posX-entity.prevPosX)*partial;
		double y = heightFactor + entity.prevPosY + (entity.posY-entity.prevPosY)*partial;
		double z = entity.prevPosZ + (entity.posZ-entity.prevPosZ)*partial;
		return new Vector3d2(x,y,z);
	}

	/**
	 * Rebuilding the model here, before super.render, means the body is always drawn with a model
	 * whose id matches cachedModelId.
	 */
	public void renderBeam(Guardian guardian, double x, double y, double z, float yaw, float partialTicks) {
		if (this.cachedModelId != ((GuardianModel)(this.model)).getModelId())
		{
			this.model = new GuardianModel();
			this.cachedModelId = ((GuardianModel)(this.model)).getModelId();
		}

		super.render(guardian, x, y, z, yaw, partialTicks);
		LivingEntity target = guardian.getAttackTarget();

		if (target != null)
		{
			float attackProgress = guardian.getAttackProgress(partialTicks);
			SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
			BufferBuilder buffer = holder.getBuffer();
			float lightmapValue = 240.0F;
			ResourceLocation compiledTex = TEXTURE_GUARDIAN_BEAM;
			bindTexture(compiledTex);
			GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
			GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
			GlStateManager.disableLighting();
			GlStateManager.disableCullFace();
			GlStateManager.enableBlend();
			GlStateManager.depthMask(true);
			GLConstants.setLightmapCoords(GLConstants.lightmapTexUnit, lightmapValue, lightmapValue);
			GlStateManager.blendFuncSeparate(770, 1, 1, 0);
			float time = (float)guardian.worldObj.getTicks() + partialTicks;
			// Scrolls the texture: at time 7.3, 7.3 * 0.5 = 3.65 and 3.65 % 1 = 0.65, so one full
			// scroll takes two ticks.
			float textureOffset = time * 0.5F % 1.0F;
			float eyeHeight = guardian.getEyeHeight();
			GlStateManager.pushMatrix();
			GlStateManager.translate((float)x, (float)y + eyeHeight, (float)z);
			// The vector between the target's mid-height and the guardian's eye at this frame; its
			// length plus 1 becomes the beam length.
			Vector3d2 direction = this.interpolatePosition(target, (double)target.height*0.5, partialTicks).negate(this.interpolatePosition(guardian, (double)eyeHeight, partialTicks));
			double beamLength = direction.length() + 1.0D;
			direction = direction.normalize();
			// Normalizing first keeps the y component within the range acos accepts.
			float pitch = (float)Math.acos(direction.yCoord);
			GlStateManager.rotate((1.5707964F + (-(float)Math.atan2(direction.zCoord, direction.xCoord))) * 57.295776F, 0.0F, 1.0F, 0.0F);
			GlStateManager.rotate(pitch * 57.295776F, 1.0F, 0.0F, 0.0F);
			int widthStep = 1;
			// With widthStep 1, (widthStep & 1) is 1 and the factor is 1 - 2.5 = -1.5, so rotation
			// is time * -0.075 and the beam spins as time advances.
			double rotation = (double)time * 0.05D * (1.0D - (double)(widthStep & 1) * 2.5D);
			buffer.beginQuads();
			float progressSquared = attackProgress*attackProgress;
			// The colour shifts with the square of attack progress: at progress 0.5 the square is
			// 0.25, giving 64 + 60 = 124, 32 + 48 = 80 and 128 - 16 = 112.
			buffer.setColorRgba(64 + (int)(progressSquared*240.0F), 32 + (int)(progressSquared * 192.0F), 128-(int)(progressSquared * 64.0F), 255);
			double innerRadius = (double)widthStep*0.2D;
			// With widthStep 1 the inner radius is 0.2 and the outer radius is 0.282.
			double outerRadius = innerRadius * 1.41D;
			double outerX1 = 0.0D + Math.cos(rotation + 2.356194490192345D) * outerRadius;
			double outerZ1 = 0.0D + Math.sin(rotation + 2.356194490192345D) * outerRadius;
			double outerX2 = 0.0D + Math.cos(rotation + 0.7853981633974483D) * outerRadius;
			double outerZ2 = 0.0D + Math.sin(rotation + 0.7853981633974483D) * outerRadius;
			double outerX3 = 0.0D + Math.cos(rotation + 3.9269908169872414D) * outerRadius;
			double outerZ3 = 0.0D + Math.sin(rotation + 3.9269908169872414D) * outerRadius;
			double outerX4 = 0.0D + Math.cos(rotation + 5.497787143782138D) * outerRadius;
			double outerZ4 = 0.0D + Math.sin(rotation + 5.497787143782138D) * outerRadius;
			double innerX1 = 0.0D + Math.cos(rotation + 3.141592653589793D) * innerRadius;
			double innerZ1 = 0.0D + Math.sin(rotation + 3.141592653589793D) * innerRadius;
			double innerX2 = 0.0D + Math.cos(rotation + 0.0D) * innerRadius;
			double innerZ2 = 0.0D + Math.sin(rotation + 0.0D) * innerRadius;
			double innerX3 = 0.0D + Math.cos(rotation + 1.5707963267948966D) * innerRadius;
			double innerZ3 = 0.0D + Math.sin(rotation + 1.5707963267948966D) * innerRadius;
			double innerX4 = 0.0D + Math.cos(rotation + 4.71238898038469D) * innerRadius;
			double innerZ4 = 0.0D + Math.sin(rotation + 4.71238898038469D) * innerRadius;
			double uvBase = 0.0D;
			double uMax = 0.4999D;
			double vStart = (double)(-1.0F + textureOffset);
			// V covers 2.5 texture repeats per unit of beam; for beamLength 5, vEnd is vStart +
			// 12.5. The repeat wrap set above makes V past 1 tile the texture.
			double vEnd = (double)beamLength * 2.5D + vStart;
			// Corners 1 and 2 sit at rotation + π and rotation + 0, so they are diametrically
			// opposite; corners 3 and 4 are likewise opposite. Each quad is therefore a flat plane
			// through the beam axis, running from 0 to beamLength.
			buffer.addVertex(innerX1, (double)beamLength, innerZ1, uMax, vEnd);
			buffer.addVertex(innerX1, 0.0D, innerZ1, uMax, vStart);
			buffer.addVertex(innerX2, 0.0D, innerZ2, uvBase, vStart);
			buffer.addVertex(innerX2, (double)beamLength, innerZ2, uvBase, vEnd);
			buffer.addVertex(innerX3, (double)beamLength, innerZ3, uMax, vEnd);
			buffer.addVertex(innerX3, 0.0D, innerZ3, uMax, vStart);
			buffer.addVertex(innerX4, 0.0D, innerZ4, uvBase, vStart);
			buffer.addVertex(innerX4, (double)beamLength, innerZ4, uvBase, vEnd);
			uvBase = 0.0D;

			// alternate the cap texture every other tick
			if (guardian.ticksExisted%2 == 0)
				uvBase = 0.5D;

			// The cap quad lies across the far end of the beam at beamLength, using the outer
			// corners.
			buffer.addVertex(outerX1, (double)beamLength, outerZ1, 0.5D, uvBase+0.5D);
			buffer.addVertex(outerX2, (double)beamLength, outerZ2, 1.0D, uvBase+0.5D);
			buffer.addVertex(outerX4, (double)beamLength, outerZ4, 1.0D, uvBase);
			buffer.addVertex(outerX3, (double)beamLength, outerZ3, 0.5D, uvBase);
			holder.measure();
			// Undoes the translate and rotations pushed for the beam.
			GlStateManager.popMatrix();
		}
	}

	protected void scaleBody(Guardian entity, float partialTickTime)
	{
		// Only elders are scaled; a regular guardian keeps the model's own size.
		if (entity.isElder())
			GlStateManager.scale(2.35F, 2.35F, 2.35F);
	}

	protected ResourceLocation getEntityTexture(Guardian guardian)
	{
		return guardian.isElder() ? TEXTURE_GUARDIAN_ELDER : TEXTURE_GUARDIAN;
	}

	@Override
	public void render(Mob mob, double x, double y, double z, float yaw, float partialTicks) {
		this.renderBeam((Guardian)mob, x, y, z, yaw, partialTicks);
	}

	@Override
	public boolean checkBeamHit(Mob mob, PointAcceptor checker,
			double originX, double originY, double originZ) {
		return this.checkBeamHit((Guardian)mob, checker, originX, originY, originZ);
	}

	@Override
	protected void scaleBody(LivingEntity ent, float partial) {
		this.scaleBody((Guardian)ent, partial);
	}

	@Override
	public void render(LivingEntity ent, double x, double y, double z, float yaw, float partialTicks) {
		this.renderBeam((Guardian)ent, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return this.getEntityTexture((Guardian)entity);
	}

	@Override
	public void render(Entity2 ent, double x, double y, double z, float yaw, float partialTicks) {
		this.renderBeam((Guardian)ent, x, y, z, yaw, partialTicks);
	}

	@Override
	public boolean checkBeamHit(Entity2 ent, PointAcceptor checker, double originX, double originY, double originZ) {
		return this.checkBeamHit((Guardian)ent, checker, originX, originY, originZ);
	}

}
