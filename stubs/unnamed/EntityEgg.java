// Stand-in for the game's thrown egg: placed at the position it is given.
package unnamed;

// An entity a shape behavior makes (the egg dispense behaviour throws it).
public class EntityEgg extends EggEntity implements ShapeEntity {
    public EntityEgg(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
