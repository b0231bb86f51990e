// Stand-in for the game's thrown projectile base: keeps its thrower and start position; flight is not simulated.
package unnamed;

public abstract class ThrowableEntity extends Entity2 {
    private LivingEntity thrower;

    public ThrowableEntity(BaseLevel world) {
        super(world);
    }

    public ThrowableEntity(BaseLevel world, LivingEntity thrower) {
        super(world);
        this.thrower = thrower;
        if (thrower != null) {
            this.posX = thrower.posX;
            this.posY = thrower.posY;
            this.posZ = thrower.posZ;
        }
    }

    public ThrowableEntity(BaseLevel world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public LivingEntity getThrower() {
        return thrower;
    }

    protected float getGravityVelocity() {
        return 0.0F;
    }

    protected float getVelocity() {
        return 0.0F;
    }

    protected float getYOffset() {
        return 0.0F;
    }

    /** What happens where it hits; nothing here (made a plain hook so a subclass that handles the hit in another hook compiles). */
    protected void onImpact(MovingObjectPosition hit) {
    }

    public void readEntityFromNBT(NBTTagCompound tag) {
    }

    public void writeEntityToNBT(NBTTagCompound tag) {
    }
}
