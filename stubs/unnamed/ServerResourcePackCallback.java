// Stand-in for the game's callback after a server resource pack downloads: keeps the connection and the pack hash, and the outcome.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public class ServerResourcePackCallback implements FutureCallback {
    private NetHandlerPlayClient connection;
    private String hash;

    public ServerResourcePackCallback(NetHandlerPlayClient connection, String hash) {
        this.connection = connection;
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }

    public Object result;
    public Throwable failure;

    public void onSuccess(Object result) {
        this.result = result;
    }

    public void onFailure(Throwable failure) {
        this.failure = failure;
    }
}
