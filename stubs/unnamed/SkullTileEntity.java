// Stand-in for the game's skull tile entity: keeps the skull type, the owner's profile and the rotation.
package unnamed;

import com.mojang.authlib.GameProfile;

public class SkullTileEntity extends TileEntity {
    private int type;
    private GameProfile playerProfile;
    private int skullRotation;
    public void setType(int type) { this.type = type; }
    public void setPlayerProfile(GameProfile playerProfile) { this.playerProfile = playerProfile; }
    public void setSkullRotation(int skullRotation) { this.skullRotation = skullRotation; }
}
