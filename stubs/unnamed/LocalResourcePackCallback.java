// Stand-in for the game's callback after a local resource pack loads: keeps the connection and the pack hash, and the outcome.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public class LocalResourcePackCallback implements FutureCallback {
    private NetHandlerPlayClient connection;
    private String hash;

    public LocalResourcePackCallback(NetHandlerPlayClient connection, String hash) {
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
