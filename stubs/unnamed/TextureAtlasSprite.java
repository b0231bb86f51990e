package unnamed;

// Stand-in for a sprite in a texture atlas under another name: all it has is in ModelResource.
public class TextureAtlasSprite extends ModelResource {
    public TextureAtlasSprite(String name, int iconWidth, int iconHeight) {
        super(name, iconWidth, iconHeight);
    }
}
