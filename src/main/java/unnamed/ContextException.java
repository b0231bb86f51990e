/*
 * An unchecked exception that carries a Context for whoever catches it.
 */
package unnamed;

public class ContextException extends RuntimeException {

    private static final String CLASS_ID = "CL_00002496";
    final Context context;

    public ContextException(Context context) {
        super();
        this.context = context;
    }
}
