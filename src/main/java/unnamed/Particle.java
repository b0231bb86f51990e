/*
 * A short-lived coloured particle that drifts upward and slows each tick. The constructor sets
 * colour, scale and a lifetime of 6; render works out the drawn size from age, and onUpdate ages,
 * moves and slows it.
 */
package unnamed;

public class Particle extends Entity
{
    /**
     * Scale after construction; render rescales from it each frame, so repeated calls never
     * compound.
     */
    float initialScale;
    private static final String __OBFID = "CL_00000913";

    protected Particle(BaseLevel world, double x, double y, double z, double colorPhase, double speedY, double speedZ)
    {
        this(world, x, y, z, colorPhase, speedY, speedZ, 2.0F);
    }

    protected Particle(BaseLevel world, double x, double y, double z, double colorPhase, double speedY, double speedZ, float scale)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        // Whatever motion the base constructor left is cut to about one percent before the fixed
        // 0.2 upward push is added.
        this.motionX *= 0.009999999776482582D;
        this.motionY *= 0.009999999776482582D;
        this.motionZ *= 0.009999999776482582D;
        this.motionY += 0.2D;
        // Three sine waves a third of a cycle apart give each channel a value in -0.3..1.0; phase
        // 0 yields about 0.35, 0.91 and -0.21.
        this.particleRed = MathHelper.sin(((float)colorPhase + 0.0F) * (float)Math.PI * 2.0F) * 0.65F + 0.35F;
        this.particleGreen = MathHelper.sin(((float)colorPhase + 0.33333334F) * (float)Math.PI * 2.0F) * 0.65F + 0.35F;
        this.particleBlue = MathHelper.sin(((float)colorPhase + 0.6666667F) * (float)Math.PI * 2.0F) * 0.65F + 0.35F;
        this.particleScale *= 0.75F;
        this.particleScale *= scale;
        this.initialScale = this.particleScale;
        this.particleMaxAge = 6;
        this.noClip = false;
        this.setTextureIndex(64);
    }

    /**
     * Renders the particle
     */
    @Override
    public void render(BufferBuilder buffer, RenderEntity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // Grows 32 times faster than the lifetime: at age 0 with partialTicks 0.1 this is 0.1/6*32
        // ≈ 0.53, and it clamps to 1 once age plus partialTicks reaches 0.1875.
        float scaleFactor = ((float)this.particleAge + partialTicks) / (float)this.particleMaxAge * 32.0F;
        scaleFactor = MathHelper.clamp(scaleFactor, 0.0F, 1.0F);
        this.particleScale = this.initialScale * scaleFactor;
        super.render(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void onUpdate()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // The test uses the age before the increment, and a particle marked dead here still moves
        // on this update.
        if (this.particleAge++ >= this.particleMaxAge)
        {
            this.setDead();
        }

        this.moveEntity(this.motionX, this.motionY, this.motionZ);

        // Unchanged height after moving means vertical motion was blocked, so horizontal speed
        // gets a 10% push.
        if (this.posY == this.prevPosY)
        {
            this.motionX *= 1.1D;
            this.motionZ *= 1.1D;
        }

        this.motionX *= 0.6600000262260437D;
        this.motionY *= 0.6600000262260437D;
        this.motionZ *= 0.6600000262260437D;

        if (this.onGround)
        {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }
}
