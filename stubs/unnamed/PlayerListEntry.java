package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for an entry of the player list: the player's profile, ping, game mode and display
 * name, plus the health and visibility values the list shows and updates.
 */
// An entry of the client's list is a player's info.
public class PlayerListEntry extends PlayerInfo {
    private final PlayerListItem packet;
    private final GameProfile profile;
    private final int ping;
    private final GameMode gameMode;
    private final IChatComponent displayName;
    private int displayHealth;
    private int lastHealth;
    private long lastHealthTime;
    private long healthBlinkTime;
    private long renderVisibilityId;

    public PlayerListEntry(PlayerListItem packet, GameProfile profile, int ping, GameMode gameMode, IChatComponent displayName) {
        this.packet = packet;
        this.profile = profile;
        this.ping = ping;
        this.gameMode = gameMode;
        this.displayName = displayName;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    public int getPing() {
        return ping;
    }

    public int getResponseTime() {
        return ping;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public IChatComponent getDisplayName() {
        return displayName;
    }

    // The player's team is the one the world's scoreboard keeps for the player's name.
    public ScorePlayerTeam getTeam() {
        return Minecraft.getMinecraft().world.getScoreboard().getPlayersTeam(getGameProfile().getName());
    }

    /** The player's skin location, from the player's name. */
    public ResourceLocation getLocationSkin() {
        return AbstractPlayer.getSkinLocation(profile.getName());
    }

    public int getDisplayHealth() {
        return displayHealth;
    }

    public void setDisplayHealth(int displayHealth) {
        this.displayHealth = displayHealth;
    }

    public int getLastHealth() {
        return lastHealth;
    }

    public void setLastHealth(int lastHealth) {
        this.lastHealth = lastHealth;
    }

    public long getLastHealthTime() {
        return lastHealthTime;
    }

    public void setLastHealthTime(long lastHealthTime) {
        this.lastHealthTime = lastHealthTime;
    }

    public long getHealthBlinkTime() {
        return healthBlinkTime;
    }

    public void setHealthBlinkTime(long healthBlinkTime) {
        this.healthBlinkTime = healthBlinkTime;
    }

    public long getRenderVisibilityId() {
        return renderVisibilityId;
    }

    public void setRenderVisibilityId(long renderVisibilityId) {
        this.renderVisibilityId = renderVisibilityId;
    }
}
