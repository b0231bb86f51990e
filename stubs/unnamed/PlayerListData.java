// Stand-in for one entry of the game's player-list packet: profile, game mode, ping and display name.
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayerListData {
    private GameProfile profile;
    private int ping;
    private GameMode gameMode;
    private ChatComponent displayName;

    // The entry as the server builds it.
    public PlayerListData(GameProfile profile, int ping, GameMode gameMode, ChatComponent displayName) {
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

    public ChatComponent getDisplayName() {
        return displayName;
    }
}
