package unnamed;

// Stand-in for a metadata section read from a resource pack.
public interface OptionsHolder {
}
