// Stand-in for the game's player under another name: the state (position, motion) of a player.
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayerState extends EntityPlayer {
    public PlayerState(World worldIn, GameProfile profile) {
        super(worldIn, profile);
    }

    public PlayerState(BaseLevel worldIn, GameProfile profile) {
        super(worldIn, profile);
    }
}
