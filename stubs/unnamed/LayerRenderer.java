package unnamed;

// Stand-in for an extra render layer drawn over a living entity.
public interface LayerRenderer {
}
