// Stand-in name for the game's callback after a local resource pack is ready or fails: it is the first-commit
// DownloadCallback3, which tells the server whether the pack loaded.
package unnamed;

public class LocalResourcePackCallback extends DownloadCallback3 {
    public LocalResourcePackCallback(NetHandlerPlayClient connection, String hash) {
        super(connection, hash);
    }
}
