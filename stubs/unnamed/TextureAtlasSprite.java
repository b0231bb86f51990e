package unnamed;

// Stand-in for a sprite in a texture atlas.
public class TextureAtlasSprite {
}
