package unnamed;

// Stand-in for the shared vertex buffer holder used for drawing.
public class Tessellator {
}
