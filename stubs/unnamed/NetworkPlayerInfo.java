// Stand-in for the game's player-list entry: keeps the profile, game mode, ping and display name.
package unnamed;

import com.mojang.authlib.GameProfile;

// The handler's entry is the entry the list drawn on the tab key reads.
public class NetworkPlayerInfo extends PlayerListEntry {
    private final GameProfile gameProfile;
    private GameMode gameType;
    private int responseTime;
    private ChatComponent displayName;

    public NetworkPlayerInfo(PlayerListData data) {
        super(null, data.getProfile(), data.getPing(), data.getGameMode(), data.getDisplayName());
        this.gameProfile = data.getProfile();
        this.gameType = data.getGameMode();
        this.responseTime = data.getPing();
        this.displayName = data.getDisplayName();
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    // The game mode the packets set is the one a player's spectator check reads.
    @Override
    public GameMode getGameMode() {
        return gameType;
    }

    public void setGameType(GameMode gameType) {
        this.gameType = gameType;
    }

    public int getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(int responseTime) {
        this.responseTime = responseTime;
    }

    public ChatComponent getDisplayName() {
        return displayName;
    }

    public void setDisplayName(ChatComponent displayName) {
        this.displayName = displayName;
    }
}
