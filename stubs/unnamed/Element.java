package unnamed;

// Stand-in for a target that data messages hand themselves to (they cast it to the visitor they need).
public interface Element {
}
