/*
 * While the submitter is still running, queues a ReadyTask and aborts the caller by throwing the
 * shared cancel error; once it is shut down, the method returns normally and the caller proceeds.
 */
package unnamed;

public class ActionGuard {
    private static final String classId = "CL_00002306";

    public static void requireReady(Attacker attacker, EventListener listener, TaskSubmitter taskSubmitter) {
        if (!taskSubmitter.isShutdown()) {
            taskSubmitter.submit(new ReadyTask(attacker, listener));
            throw ActionErrors.CANCEL;
        }
    }
}
