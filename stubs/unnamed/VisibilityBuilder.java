package unnamed;

// Stand-in name for the chunk visibility builder; it is the first-commit VisibilityGraph.
public class VisibilityBuilder extends VisibilityGraph {
}
