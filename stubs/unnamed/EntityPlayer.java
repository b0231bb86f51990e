// Stand-in for the game's player under another name.
package unnamed;

import com.mojang.authlib.GameProfile;

public class EntityPlayer extends Player {
    public EntityPlayer(World worldIn, GameProfile profile) {
        super(worldIn, profile);
    }

    public EntityPlayer(BaseLevel worldIn, GameProfile profile) {
        super(worldIn, profile);
    }
}
