// Stand-in for a player's skin texture: the location of its image.
package unnamed;

public class PlayerTexture {
    public ResourceLocation location;
}
