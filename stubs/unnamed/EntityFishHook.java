// Stand-in for the game's fishing hook under the name the client's spawn handling uses: the first-commit FishHook,
// placed at the position it is given and keeping the angler it is given.
package unnamed;

public class EntityFishHook extends FishHook {
    // The angler is the first-commit hook's own (its angler, and the angler's hook), not a field of its own.
    public EntityFishHook(World world, double x, double y, double z, EntityPlayer angler) {
        super(world, x, y, z, (PlayerEntity) angler);
    }
}
