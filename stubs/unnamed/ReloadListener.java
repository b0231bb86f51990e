package unnamed;

/**
 * Stand-in for something told when resources are reloaded. Implementers name their reload step
 * in several ways, so each has an empty default here; the manager calls onResourceManagerReload,
 * which hands on to the other names (the last one is given the manager in its holder).
 */
public interface ReloadListener {
    default void onResourceManagerReload(ResourceManager resourceManager) {
        onReload(resourceManager);
        load(resourceManager);
        reload(new ResourceManagerHolder(resourceManager));
    }

    default void onReload(ResourceManager resourceManager) {
    }

    default void load(ResourceManager resourceManager) {
    }

    default void reload(ResourceManagerHolder resourceManager) {
    }
}
