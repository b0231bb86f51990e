// Stand-in for the client's list entry of a player: keeps the profile, game mode and skin/cape locations.
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayerInfo {
    private final GameProfile gameProfile;
    private GameMode gameMode;
    private ResourceLocation locationSkin;
    private ResourceLocation locationCape;
    private String skinType;

    public PlayerInfo() {
        this(null);
    }

    public PlayerInfo(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public boolean hasSkin() {
        return locationSkin != null;
    }

    public ResourceLocation getLocationSkin() {
        return locationSkin;
    }

    public ResourceLocation getLocationCape() {
        return locationCape;
    }

    public String getSkinType() {
        return skinType;
    }
}
