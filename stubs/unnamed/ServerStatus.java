// Stand-in for the game's server status answer: description, players, version and favicon, as set.
package unnamed;

public class ServerStatus {
    private ChatComponent description;
    private ServerPlayers players;
    private ServerVersion version;
    private String favicon;

    public ChatComponent getDescription() {
        return description;
    }

    public void setDescription(ChatComponent description) {
        this.description = description;
    }

    public ServerPlayers getPlayers() {
        return players;
    }

    public void setPlayers(ServerPlayers players) {
        this.players = players;
    }

    public ServerVersion getVersion() {
        return version;
    }

    public void setVersion(ServerVersion version) {
        this.version = version;
    }

    public String getFavicon() {
        return favicon;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }
}
