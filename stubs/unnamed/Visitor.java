// Stand-in for the game's visitor that data objects hand themselves to; callers cast it to the visitor they need.
package unnamed;

public interface Visitor {
}
