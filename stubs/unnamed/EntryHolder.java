package unnamed;

import com.mojang.authlib.GameProfile;

// Stand-in for a player on the server side, with its connection.
public class EntryHolder extends PlayerEntity {
    public EntryHolder(World worldIn, GameProfile profile) {
        super(worldIn, profile);
    }

    /** The player's connection; the packets sent to the player are kept there. */
    public NetworkManager playerConnection = new NetworkManager();
    public NetworkManager listener = playerConnection;
    public int ping;
    public BlockBreakTracker gameMode = new BlockBreakTracker(worldObj);
    /** The entities this player was told to forget. */
    public final java.util.List<Entity2> removedEntities = new java.util.ArrayList<Entity2>();

    public GameProfile getProfile() {
        return getGameProfile();
    }

    public void removeFromTracker(Entity2 entity) {
        removedEntities.add(entity);
    }
}
