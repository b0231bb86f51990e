// Stand-in for the game's player under another name: the sprint speed boost the local player uses.
package unnamed;

import com.mojang.authlib.GameProfile;

public class LocalPlayer extends PlayerState {
    public float sprintingSpeedBoost;

    public LocalPlayer(World worldIn, GameProfile profile) {
        super(worldIn, profile);
    }

    public LocalPlayer(BaseLevel worldIn, GameProfile profile) {
        super(worldIn, profile);
    }
}
