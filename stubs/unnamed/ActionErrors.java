// Stand-in for the shared exceptions that cut an action short.
package unnamed;

public class ActionErrors {
    /** Thrown to stop the current action once its work has been handed on. */
    public static final RuntimeException CANCEL = new RuntimeException("cancel");
}
