// Stand-in for the game's texture path of a list entry's icon: a resource location.
package unnamed;

public class TextureLocation extends ResourceLocation {
    public TextureLocation(String path) {
        super(path);
    }
}
