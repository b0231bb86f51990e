// Stand-in name for the game's callback after a server resource pack is ready or fails: it is the first-commit
// DownloadCallback3, which tells the server whether the pack loaded.
package unnamed;

public class ServerResourcePackCallback extends DownloadCallback3 {
    public ServerResourcePackCallback(NetHandlerPlayClient connection, String hash) {
        super(connection, hash);
    }
}
