package unnamed;

// Stand-in for the renderer that draws text.
public class FontRenderer {
}
