// Stand-in for the game's particle entity: placed at the position it is given.
package unnamed;

public class EntityFX extends Entity2 {
    public EntityFX(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
