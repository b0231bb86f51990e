package unnamed;

// Stand-in for something told when resources are reloaded.
public interface ReloadListener {
}
