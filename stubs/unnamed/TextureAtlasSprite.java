package unnamed;

// Stand-in for a sprite in a texture atlas under another name: all it has is in ModelResource; it is
// the sprite the model loader builds with (TextureSprite), as the client's texture map hands it out.
public class TextureAtlasSprite extends TextureSprite {
    public TextureAtlasSprite(String name, int iconWidth, int iconHeight) {
        super(name, iconWidth, iconHeight);
    }
}
