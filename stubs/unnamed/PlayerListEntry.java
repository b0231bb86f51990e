package unnamed;

import com.mojang.authlib.GameProfile;

// Stand-in for an entry of the player list packet.
public class PlayerListEntry {
    private GameProfile profile;
    private int ping;
    private GameMode gameMode;
    private IChatComponent displayName;

    public PlayerListEntry() {
    }

    /** One player's line of a player-list packet: profile, ping, game mode and shown name. */
    public PlayerListEntry(PlayerListItem packet, GameProfile profile, int ping, GameMode gameMode, IChatComponent displayName) {
        this.profile = profile;
        this.ping = ping;
        this.gameMode = gameMode;
        this.displayName = displayName;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public int getPing() {
        return ping;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public IChatComponent getDisplayName() {
        return displayName;
    }
}
