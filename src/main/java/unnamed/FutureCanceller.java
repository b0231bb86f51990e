/*
 * Runnable that cancels its ListenableFuture when run, passing false so that a task already
 * running is not interrupted.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

class FutureCanceller implements Runnable {
	private static final String TAG = "CL_00002458";
	final ListenableFuture future;
	final FutureOwner owner;

	FutureCanceller(FutureOwner parent, ListenableFuture futureOwned) {
		this.owner = parent;
		this.future = futureOwned;
	}

	@Override
	public void run() {
		future.cancel(false);
	}
}
