package unnamed;

// Stand-in for OpenGL helpers for the light map.
public class OpenGlHelper {
}
