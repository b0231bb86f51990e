package unnamed;

// Stand-in for the resource manager as handed to reload listeners.
public class ResourceManagerHolder {
}
