// Stand-in for the loader that builds a resource map for an owner from a resource manager. It loads
// nothing here, so the map it builds is empty.
package unnamed;

public class ResourceLoader {
    /** The key of the default resource. */
    public static final ResourceKey defaultKey = new ResourceKey();

    private final ResourceManager manager;
    private final ResourceOwner owner;
    private final ResourceListener listener;

    public ResourceLoader(ResourceManager manager, ResourceOwner owner, ResourceListener listener) {
        this.manager = manager;
        this.owner = owner;
        this.listener = listener;
    }

    public ResourceMap build() {
        return new ResourceMap();
    }
}
