// Stand-in for the game's fishing hook under the name the client's spawn handling uses: the first-commit FishHook,
// placed at the position it is given and keeping the angler it is given.
package unnamed;

public class EntityFishHook extends FishHook {
    private EntityPlayer angler;

    public EntityFishHook(World world, double x, double y, double z, EntityPlayer angler) {
        super(world);
        setPosition(x, y, z);
        this.angler = angler;
    }
}
