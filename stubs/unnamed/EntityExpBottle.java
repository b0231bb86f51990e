// Stand-in for the game's thrown experience bottle: placed at the position it is given.
package unnamed;

public class EntityExpBottle extends ExpBottleEntity {
    public EntityExpBottle(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
