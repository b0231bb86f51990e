// Stand-in for the game's other (remote) player: a player made from a profile.
// A client player like the local one, the first-commit AbstractPlayer.
package unnamed;

import com.mojang.authlib.GameProfile;

public class EntityOtherPlayerMP extends AbstractPlayer {
    public EntityOtherPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }
}
