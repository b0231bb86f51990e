// Stand-in for the game's player under another name: an entity other mobs target (TargetEntity).
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayerEntity extends LocalPlayer implements TargetEntity {
    public PlayerEntity(World worldIn, GameProfile profile) {
        super(worldIn, profile);
    }

    public PlayerEntity(BaseLevel worldIn, GameProfile profile) {
        super(worldIn, profile);
    }
}
