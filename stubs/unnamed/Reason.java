// Stand-in for the reason a load failed (LoadException): keeps its description.
package unnamed;

public class Reason {
    private final String description;

    public Reason(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
