// Stand-in for the game's terrain-loading screen: keeps the connection it waits on.
package unnamed;

public class GuiDownloadTerrain extends GuiScreen {
    private NetHandlerPlayClient connection;

    public GuiDownloadTerrain(NetHandlerPlayClient connection) {
        this.connection = connection;
    }

    public NetHandlerPlayClient getConnection() {
        return connection;
    }
}
