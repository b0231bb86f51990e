// Stand-in for the game's move handler bound to a server entry and a connection: keeps both, and whether it is active.
package unnamed;

public class TeleporterServer extends Teleporter {
    private final ServerData serverData;
    private final NetHandlerPlayClient host;
    private boolean active;

    public TeleporterServer(ServerData serverData, NetHandlerPlayClient host) {
        this.serverData = serverData;
        this.host = host;
    }

    public boolean isActive() {
        return active;
    }
}
