// Stand-in for the game's thrown ender pearl: placed at the position it is given.
package unnamed;

public class EntityEnderPearl extends Entity2 {
    public EntityEnderPearl(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
