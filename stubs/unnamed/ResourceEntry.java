// Stand-in for one entry of a resource index: keeps its id.
package unnamed;

public class ResourceEntry {
    public final String id;

    public ResourceEntry(String id) {
        this.id = id;
    }
}
