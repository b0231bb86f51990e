package unnamed;

import java.util.UUID;

/** The player-list event under the name the network handler posts it by. */
public class PlayerListUpdateEvent extends PlayerInfoEvent {
    public PlayerListUpdateEvent(PlayerListAction action, UUID uuid) {
        super(action, uuid);
    }
}
