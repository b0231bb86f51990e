/*
 * A command syntax exception that hands its message and format arguments to the parent.
 */
package unnamed;

public class SyntaxMessageException extends CommandSyntaxException {

    private static final String classId = "CL_00001192";


    public SyntaxMessageException(String message, Object... args) {
        super(message, args);
    }
}
