/*
 * A short-lived particle that spawns near the given point moving at roughly the given speed, then
 * slows each tick and fades out. One progress ratio, (age + partialTicks) / particleMaxAge, drives
 * all three rendering overrides: alpha falls, the packed light value rises, and the brightness
 * factor blends from 1 toward the inherited value. onUpdate advances age and kills the particle
 * once age reaches particleMaxAge.
 */
package unnamed;

public class FadingParticle extends Entity {

    private float baseAlpha;

    private static final String classId = "CL_00000907";

    protected FadingParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
        // Keeps only 1% of the motion set by the superclass, so the passed speed dominates.
        this.motionX = (this.motionX * 0.009999999776482582D + xSpeed);
        this.motionY = (this.motionY * 0.009999999776482582D + ySpeed);
        this.motionZ = (this.motionZ * 0.009999999776482582D + zSpeed);
        this.posX += (this.random.nextFloat() - this.random.nextFloat()) * 0.05F;
        this.posY += (this.random.nextFloat() - this.random.nextFloat()) * 0.05F;
        this.posZ += (this.random.nextFloat() - this.random.nextFloat()) * 0.05F;
        this.baseAlpha = this.particleAlpha;
        this.particleRed = (this.particleGreen = this.particleBlue = 1.0F);
        // Random in [0,1) makes the divisor 0.2 to just under 1.0, so lifetime runs from 12 ticks
        // (8 + 4) up to 44 (40 + 4).
        this.particleMaxAge = ((int) (8.0D / (Math.random() * 0.8D + 0.2D)) + 4);
        this.canCollide = true;
        setParticleTextureIndex(48);
    }

    @Override
    public void renderParticle(VertexBuffer buffer, Entity2 entity, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        float progress = (this.age + partialTicks) / this.particleMaxAge;
        // Alpha falls with the square of progress, e.g. progress 0.5 gives 0.875 of baseAlpha and
        // progress 1 gives half; progress is not clamped here.
        this.particleAlpha = (this.baseAlpha * (1.0F - progress * progress * 0.5F));
        super.renderParticle(buffer, entity, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
    }

    @Override
    public int getBrightnessForRender(float partialTicks) {
        float progress = MathHelper.clamp((this.age + partialTicks) / this.particleMaxAge, 0.0F, 1.0F);
        int i = super.getBrightnessForRender(partialTicks);
        int j = i & 0xFF;
        int k = i >> 16 & 0xFF;
        // Adds up to 240 to the low byte as the particle ages, e.g. progress 0.5 adds 120; bits
        // 16–23 are kept unchanged.
        j += (int) (progress * 15.0F * 16.0F);
        if (j > 240) {
            j = 240;
        }
        return j | k << 16;
    }

    @Override
    public float getBrightnessFactor(float partialTicks) {
        float progress = MathHelper.clamp((this.age + partialTicks) / this.particleMaxAge, 0.0F, 1.0F);
        // Linear blend: progress 0 returns 1, progress 1 returns the inherited factor.
        return super.getBrightnessFactor(partialTicks) * progress + (1.0F - progress);
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Compares before incrementing, so the particle still moves on the tick it is marked dead.
        if (this.age++ >= this.particleMaxAge) {
            setDead();
        }
        moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9599999785423279D;
        this.motionY *= 0.9599999785423279D;
        this.motionZ *= 0.9599999785423279D;
        // Ground contact adds extra horizontal damping on top of the 0.96 per tick.
        if (this.onGround) {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }
}
