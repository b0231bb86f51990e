// Stand-in for the server-side player under another name.
package unnamed;

import com.mojang.authlib.GameProfile;

public class ServerPlayerEntity extends EntryHolder {
    public ServerPlayerEntity(World world, GameProfile profile) {
        super(world, profile);
    }

    /** The player's connection under another name. */
    public NetworkManager netHandler = playerConnection;
}
