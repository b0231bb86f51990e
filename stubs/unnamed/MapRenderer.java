// Stand-in for the map item renderer: the texture manager its map instances draw with, and the map icons texture.
package unnamed;

public class MapRenderer {
	public static final ResourceLocation MAP_ICONS = new ResourceLocation("textures/map/map_icons.png");

	public final TextureManager textureManager;

	public MapRenderer(TextureManager textureManager) {
		this.textureManager = textureManager;
	}
}
