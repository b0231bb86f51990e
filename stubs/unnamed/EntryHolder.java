package unnamed;

import com.mojang.authlib.GameProfile;

// Stand-in for a player on the server side, with its connection.
public class EntryHolder extends PlayerEntity {
    public EntryHolder(World worldIn, GameProfile profile) {
        super(worldIn, profile);
    }
}
