package unnamed;

// Stand-in for something that can be opened as a named interaction (has a name and a path).
public interface ResourceLocator {
}
