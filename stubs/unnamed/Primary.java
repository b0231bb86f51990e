// Stand-in marker for renderables that count as primary.
package unnamed;

public interface Primary {
}
