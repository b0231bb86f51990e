// Stand-in for the game's block texture atlas: keeps the sprites put into it by name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TextureMap {
	public static final ResourceLocation LOCATION_BLOCKS_TEXTURE = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation locationBlocksTexture = LOCATION_BLOCKS_TEXTURE;

	private final Map<Object, TextureAtlasSprite> sprites = new HashMap<Object, TextureAtlasSprite>();

	public TextureAtlasSprite getAtlasSprite(String name) {
		return this.sprites.get(name);
	}

	public TextureAtlasSprite getAtlasSprite(Object key) {
		return this.sprites.get(key);
	}
}
