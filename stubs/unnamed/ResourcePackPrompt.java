// Stand-in for the game's task asking whether to use a server resource pack: keeps the connection's
// client and network manager, the pack hash and url, and the connection the status messages that follow are queued on.
package unnamed;

public class ResourcePackPrompt implements Runnable {
    /** The client and network manager of the connection that got the pack offer. */
    public static class Handle {
        public Minecraft client;
        public NetworkManager connection;

        public Handle(Minecraft client, NetworkManager connection) {
            this.client = client;
            this.connection = connection;
        }
    }

    public final Handle handler;
    public final String hash;
    public final String url;
    public final String key;
    // The status messages are queued on the connection, which sends them when flushed.
    public final NetworkManager loader;
    public boolean ran;

    public ResourcePackPrompt(NetHandlerPlayClient connection, String hash, String url) {
        this.handler = new Handle(connection.minecraft, connection.getNetworkManager());
        this.hash = hash;
        this.url = url;
        this.key = hash;
        this.loader = connection.getNetworkManager();
    }

    /** The first-commit handler of the player's answer, made when the prompt runs. */
    public ResponseCallback response;

    // Running the prompt asks the player on a yes/no screen, whose answer goes to the handler.
    public void run() {
        ran = true;
        response = new ResponseHandler(this);
        handler.client.displayGuiScreen(new GuiYesNo(response, 0));
    }
}
