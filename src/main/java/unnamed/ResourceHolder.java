/*
 * Holds resources for one owner that are rebuilt on each reload: load builds a new ResourceMap,
 * caches the entry for the default key as the fallback, then notifies the listener. getFor returns
 * the entry for a key, or that default when the key is null or has no entry.
 */
package unnamed;

public class ResourceHolder implements ReloadListener {
    private ResourceMap loader;
    private final ResourceOwner owner;
    private final ResourceListener listener;
    private Resource result;
    private static final String classId = "CL_00002388";

    public ResourceHolder(ResourceOwner resourceOwner1) {
        this.owner = resourceOwner1;
        this.listener = new ResourceListener(this);
    }

    @Override
    public void load(ResourceManager resourcemanager) {
        this.loader = (new ResourceLoader(resourcemanager, this.owner, this.listener)).build();
        this.result = (Resource)this.loader.getFor(ResourceLoader.defaultKey);
        this.listener.notifyChanged();
    }

    public Resource getFor(ResourceKey key) {
        if (key == null) {
            return this.result;
        }
        // Needs load to have run first; before that loader is null and only a null key is
        // answered.
        Resource resource = (Resource) this.loader.getFor(key);
        return resource == null ? this.result : resource;
    }

    public Resource getDefault() {
        return this.result;
    }

    public ResourceOwner getOwner() {
        return this.owner;
    }

    public ResourceListener getListener() {
        return this.listener;
    }
}
