package unnamed;

// Stand-in for a block shape.
public class Shape {
}
