package unnamed;

// Stand-in for a texture that can be loaded and bound.
public class TextureObject {
}
