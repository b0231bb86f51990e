// Stand-in for the game's server-side player: a PlayerEntity that can be told to resend a container.
package unnamed;

import com.mojang.authlib.GameProfile;

public class EntityPlayerMP extends PlayerEntity {
    public EntityPlayerMP(BaseLevel world, GameProfile profile) {
        super(world, profile);
    }

    public void syncMovement(Container container) {
    }
}
