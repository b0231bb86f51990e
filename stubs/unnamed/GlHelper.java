package unnamed;

// Stand-in for OpenGL constants for texture units and combine modes.
public class GlHelper {
}
