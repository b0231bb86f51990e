// Stand-in for the game's wither skull projectile: keeps its shooter, heading and dangerous flag.
package unnamed;

public class WitherSkull extends ArrowEntity {
    private boolean dangerous;

    public WitherSkull(BaseLevel world, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(world);
        this.shootingEntity = shooter;
        this.motionX = accelX;
        this.motionY = accelY;
        this.motionZ = accelZ;
    }

    public void setDangerous(boolean dangerous) {
        this.dangerous = dangerous;
    }
}
