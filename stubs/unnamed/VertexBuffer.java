package unnamed;

// Stand-in for a buffer that vertices are added to before drawing.
public class VertexBuffer {
}
