// Stand-in for the game's arrow entity.
package unnamed;

public class AbstractArrow extends PressingEntity {
    public AbstractArrow(World worldIn) {
        super(worldIn);
    }

    public AbstractArrow(BaseLevel worldIn) {
        super(worldIn);
    }

    public AbstractArrow(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn);
        this.posX = this.prevPosX = x;
        this.posY = this.prevPosY = y;
        this.posZ = this.prevPosZ = z;
    }

    public AbstractArrow(BaseLevel worldIn, EntityLivingBase shooter) {
        super(worldIn);
        this.shootingEntity = shooter;
        this.shooter = shooter;
        if (shooter != null) {
            this.posX = this.prevPosX = shooter.posX;
            this.posY = this.prevPosY = shooter.posY + (double) shooter.getEyeHeight();
            this.posZ = this.prevPosZ = shooter.posZ;
        }
    }

    // A fired arrow, fireball or skull moves a plain step of its motion each tick.
    @Override
    public void onUpdate() {
        super.onUpdate();
        moveEntity(this.motionX, this.motionY, this.motionZ);
    }

    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length > 0.0D) {
            this.motionX = x / length * (double) velocity;
            this.motionY = y / length * (double) velocity;
            this.motionZ = z / length * (double) velocity;
        }
    }

    public Entity2 shooter;
}
