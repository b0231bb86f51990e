package unnamed;

// Stand-in for a target that data packets hand themselves to.
public interface Element {
}
