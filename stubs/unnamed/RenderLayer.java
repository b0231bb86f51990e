package unnamed;

// Stand-in for the render pass a block is drawn in.
public enum RenderLayer {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT;
}
