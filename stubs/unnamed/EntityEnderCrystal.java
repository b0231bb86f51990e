// Stand-in for the game's ender crystal: placed at the position it is given.
package unnamed;

public class EntityEnderCrystal extends EnderCrystalEntity {
    public EntityEnderCrystal(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
