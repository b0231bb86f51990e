// Stand-in for the game's owner of a container's extra storage (a ridden animal, for one): says whether it has
// storage, whether it can be used, and how far it is from a player.
package unnamed;

public interface StorageOwner {
    boolean hasStorage();

    boolean isUsableByPlayer();

    float getDistance(EntityPlayer player);
}
