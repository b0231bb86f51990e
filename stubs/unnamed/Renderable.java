package unnamed;

// Stand-in for something that can be drawn, as looked up by the render cache.
public interface Renderable {
}
