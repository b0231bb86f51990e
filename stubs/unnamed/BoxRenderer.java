package unnamed;

// Stand-in for the renderer of the world around the view.
public class BoxRenderer {
}
