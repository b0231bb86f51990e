package unnamed;

// Stand-in marker for renderables that count as primary.
public interface Primary {
}
