package unnamed;

// Stand-in for a visitor that data packets hand themselves to.
public interface ElementVisitor {
}
