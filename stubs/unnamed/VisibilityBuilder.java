// Stand-in name for the chunk visibility builder; it is the first-commit VisibilityGraph.
package unnamed;

public class VisibilityBuilder extends VisibilityGraph {
}
