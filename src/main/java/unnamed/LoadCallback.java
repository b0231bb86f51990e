/*
 * Future callback that reports a load's outcome by queueing a status message under the key of its
 * handler's owner onto that owner's loader statusQueue.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

class LoadCallback implements FutureCallback {
    private static final String __OBFID = "CL_00002621";
    final ResponseHandler owner;

    LoadCallback(ResponseHandler parent) {
        this.owner = parent;
    }

    public void onSuccess(Object result) {
        // The result value is ignored; completion alone marks the key as SUCCESSFULLY_LOADED.
        this.owner.owner.loader.statusQueue.add(new StatusMessage(this.owner.owner.key, LoadStatus.SUCCESSFULLY_LOADED));
    }

    public void onFailure(Throwable t) {
        // Any failure, whatever the throwable, is reported as FAILED_DOWNLOAD.
        this.owner.owner.loader.statusQueue.add(new StatusMessage(this.owner.owner.key, LoadStatus.FAILED_DOWNLOAD));
    }
}
