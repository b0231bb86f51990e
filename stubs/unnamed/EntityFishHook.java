// Stand-in for the game's fishing hook: placed at the position it is given and keeping what else it is given.
package unnamed;

public class EntityFishHook extends FishingHookEntity {
    private EntityPlayer angler;

    public EntityFishHook(World world, double x, double y, double z, EntityPlayer angler) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.angler = angler;
    }
}
