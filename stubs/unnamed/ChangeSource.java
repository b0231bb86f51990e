package unnamed;

// Stand-in for the source of a change, as passed to change listeners.
public interface ChangeSource {
}
