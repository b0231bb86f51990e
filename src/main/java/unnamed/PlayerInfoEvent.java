package unnamed;

import java.util.UUID;

/** Posted when the server adds a player to the player list or removes one. */
public class PlayerInfoEvent extends Event {
    public final PlayerListAction action;
    public final UUID uuid;

    public PlayerInfoEvent(PlayerListAction action, UUID uuid) {
        this.action = action;
        this.uuid = uuid;
    }

}
