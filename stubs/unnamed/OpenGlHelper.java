package unnamed;

// Stand-in for the game's OpenGL helper under another name: the light map texture unit and calls of GlHelper.
public class OpenGlHelper extends GlHelper {
}
