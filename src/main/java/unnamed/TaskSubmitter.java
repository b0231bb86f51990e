/*
 * Declares a submitter that takes Runnable tasks, returns ListenableFuture handles and reports
 * shutdown state.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface TaskSubmitter
{
    ListenableFuture submit(Runnable task);

    boolean isShutdown();
}
