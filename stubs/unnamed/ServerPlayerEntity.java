package unnamed;

import com.mojang.authlib.GameProfile;

// Stand-in for the server-side player under another name.
public class ServerPlayerEntity extends EntryHolder {
    public ServerPlayerEntity(World world, GameProfile profile) {
        super(world, profile);
    }

    /** The player's connection under another name. */
    public NetworkManager netHandler = playerConnection;
}
