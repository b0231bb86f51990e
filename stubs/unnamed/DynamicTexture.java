package unnamed;

// Stand-in for a texture made from an array of pixels.
public class DynamicTexture extends TextureObject {
}
