// Stand-in for a fired projectile of the game: keeps its shooter and heading.
package unnamed;

public class Projectile extends ArrowEntity {
    public Projectile(BaseLevel world, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(world);
        this.shootingEntity = shooter;
        // It starts at its shooter, as an arrow fired by one does.
        this.posX = shooter.posX;
        this.posY = shooter.posY;
        this.posZ = shooter.posZ;
        this.motionX = accelX;
        this.motionY = accelY;
        this.motionZ = accelZ;
    }
}
