// Stand-in for the game's other (remote) player: a player made from a profile.
package unnamed;

import com.mojang.authlib.GameProfile;

public class EntityOtherPlayerMP extends EntityPlayer {
    public EntityOtherPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }
}
