// Stand-in for the game's large fireball: placed at the position it is given and keeping what else it is given.
package unnamed;

public class EntityLargeFireball extends LargeFireballEntity {
    public EntityLargeFireball(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        // The heading is kept as motion, as the wither's skull keeps it.
        this.motionX = accelX;
        this.motionY = accelY;
        this.motionZ = accelZ;
    }
}
