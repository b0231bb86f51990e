// Stand-in for the game's thrown egg: placed at the position it is given.
package unnamed;

public class EntityEgg extends EggEntity {
    public EntityEgg(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
