// Stand-in for the context an error is raised in (ContextException): keeps a description.
package unnamed;

public class Context {
    private final String description;

    /** A context with no description (a resource index is one). */
    public Context() {
        this((String) null);
    }

    public Context(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
