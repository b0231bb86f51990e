// Stand-in for the game's thrown snowball: placed at the position it is given.
package unnamed;

public class EntitySnowball extends Entity2 {
    public EntitySnowball(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
