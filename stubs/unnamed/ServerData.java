// Stand-in for the game's entry of a server: its name and address, as given.
package unnamed;

public class ServerData {
    public String serverName;
    public String serverIP;

    public ServerData(String serverName, String serverIP) {
        this.serverName = serverName;
        this.serverIP = serverIP;
    }

    /** The entry used when none was chosen. */
    public static ServerData getDefault() {
        return new ServerData("", "");
    }

    // Added for the resource pack prompt (guinet): whether server resource packs are used.
    private ServerResourceMode resourceMode = ServerResourceMode.PROMPT;

    public ServerResourceMode getResourceMode() {
        return resourceMode;
    }

    public void setResourceMode(ServerResourceMode mode) {
        this.resourceMode = mode;
    }
}
