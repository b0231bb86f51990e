/*
 * Draws a short-lived, stationary footprint as a flat translucent square on the ground, lit by the
 * world light at its position, and removes it after a fixed number of updates. onUpdate advances
 * age once per tick, and renderParticle uses that age plus partialTicks to fade the print out near
 * the end of its life.
 */
package unnamed;

public class FootstepParticle extends Entity
{
	private static final ResourceLocation FOOTPRINT_TEXTURE = new ResourceLocation("textures/particle/footprint.png");
	private int age;
	private int maxAge;
	private TextureManager textureManager;
	private static final String __OBFID = "CL_00000908";
	protected FootstepParticle(TextureManager textureManager, BaseLevel world, double x, double y, double z)
	{
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		this.textureManager = textureManager;
		this.motionY = 0.0D;
		this.motionZ = 0.0D;
		this.motionX = 0.0D;
		// Lifetime in update ticks; onUpdate kills the particle when age reaches it, and
		// renderParticle divides by it to get progress.
		this.maxAge = 200;
	}
	@Override
	public void renderParticle(VertexBuffer buffer, RenderEntity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
	{
		float progress = ((float)this.age + partialTicks) / (float)this.maxAge;
		// fades out towards the end of its life
		float fade = 2.0F - progress * progress * 2.0F;

		// Clamping keeps fade at 1 until progress passes about 0.707 (age near 141 of 200); at age
		// 170, progress 0.85 gives fade 2 - 1.445 = 0.555 and alpha about 0.111.
		if (fade > 1.0F)
		{
			fade = 1.0F;
		}

		float alpha = fade * 0.2F;
		GlStateManager.disableLighting();
		float halfSize = 0.125F;
		// These are offsets from the interpolated view position, and the quad is built from them,
		// 0.25 wide and flat at the particle's height.
		float relX = (float)(this.posX - this.interpPosX);
		float relY = (float)(this.posY - this.interpPosY);
		float relZ = (float)(this.posZ - this.interpPosZ);
		float brightness = this.worldObj.getLightBrightness(new BlockPosition(this));
		this.textureManager.bindTexture(FOOTPRINT_TEXTURE);
		GlStateManager.enableBlend();
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, giving ordinary alpha blending
		// for an alpha of at most 0.2.
		GlStateManager.blendFunc(770, 771);
		buffer.beginQuads();
		buffer.setColorRgbaFloat(brightness, brightness, brightness, alpha);
		buffer.addVertex((double)(relX - halfSize), (double)relY, (double)(relZ + halfSize),0.0D, 1.0D);
		buffer.addVertex((double)(relX + halfSize), (double)relY, (double)(relZ + halfSize),1.0D, 1.0D);
		buffer.addVertex((double)(relX + halfSize), (double)relY, (double)(relZ - halfSize),1.0D, 0.0D);
		buffer.addVertex((double)(relX - halfSize), (double)relY, (double)(relZ - halfSize),0.0D, 0.0D);
		SizedBufferHolder.getSharedInstance().measure();
		// Blending is disabled and lighting re-enabled, reversing the changes made at the start of
		// the method.
		GlStateManager.disableBlend();
		GlStateManager.enableLighting();
	}
	@Override
	public void onUpdate()
	{
		age++;
		// Equality is enough because age starts at zero and rises by one per call, so death lands
		// on the 200th update.
		if (this.age == this.maxAge)
        {
            this.setDead();
        }
	}
	@Override
	public int getFXLayer()
	{
		return 3;
	}
}
