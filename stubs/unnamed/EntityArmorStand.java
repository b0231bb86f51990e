// Stand-in for the game's armor stand: placed at the position it is given.
package unnamed;

public class EntityArmorStand extends Entity2 {
    public EntityArmorStand(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
