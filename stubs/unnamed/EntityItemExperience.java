// Stand-in for the game's experience orb: placed at the position it is given.
package unnamed;

public class EntityItemExperience extends XpOrbEntity {
    public EntityItemExperience(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
