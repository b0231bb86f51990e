package unnamed;

/**
 * Stand-in for something told when resources are reloaded. Implementers name their reload step
 * in several ways, so each has an empty default here.
 */
public interface ReloadListener {
    default void onResourceManagerReload(ResourceManager resourceManager) {
    }

    default void onReload(ResourceManager resourceManager) {
    }

    default void load(ResourceManager resourceManager) {
    }

    default void reload(ResourceManagerHolder resourceManager) {
    }
}
