/*
 * A grey particle. It starts with the given velocity plus a small random jitter, a random shade,
 * size and lifetime. Each tick it rises a little, slows down and steps its texture index down
 * until it is marked dead.
 */
package unnamed;

public class SmokeParticle extends Entity
{
    private static final String __OBFID = "CL_00000903";

    protected SmokeParticle(BaseLevel world, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
    {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        // Each axis gets a uniform jitter of up to ±0.05.
        this.motionX = velocityX + (Math.random() * 2.0D - 1.0D) * 0.05000000074505806D;
        this.motionY = velocityY + (Math.random() * 2.0D - 1.0D) * 0.05000000074505806D;
        this.motionZ = velocityZ + (Math.random() * 2.0D - 1.0D) * 0.05000000074505806D;
        float shade = this.rand.nextFloat() * 0.3F + 0.7F;
        this.particleRed = shade;
        this.particleGreen = shade;
        this.particleBlue = shade;
        // The product of two random floats makes the scale, from 1 to 7, lean toward small values.
        this.particleScale = this.rand.nextFloat() * this.rand.nextFloat() * 6.0F + 1.0F;
        // The lifetime runs from 18 ticks (16 / ~1.0 + 2) to 82 ticks (16 / 0.2 + 2).
        this.particleMaxAge = (int)(16.0D / (this.rand.nextFloat() * 0.8D + 0.2D)) + 2;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void tick()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        if (this.particleAge++ >= this.particleMaxAge)
        {
            this.setDead();
        }

        // particleAge has already been incremented here. With a max of 20, age 10 gives 7 - 80 /
        // 20 = 3.
        this.setParticleTextureIndex(7 - this.particleAge * 8 / this.particleMaxAge);
        this.motionY += 0.004D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.8999999761581421D;
        this.motionY *= 0.8999999761581421D;
        this.motionZ *= 0.8999999761581421D;

        if (this.onGround)
        {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }
}
