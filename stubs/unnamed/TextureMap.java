// Stand-in for the game's block texture atlas: keeps the sprites put into it by name; loading it places them
// on one sheet through the first-commit stitcher, and each tick moves its animated sprites on.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TextureMap extends TextureObject {
	public static final ResourceLocation LOCATION_BLOCKS_TEXTURE = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation locationBlocksTexture = LOCATION_BLOCKS_TEXTURE;

	private final Map<Object, TextureAtlasSprite> sprites = new HashMap<Object, TextureAtlasSprite>();

	// The atlas makes its animated pointer sprite, the first-commit AnimatedTexture, when it is
	// made; each tick then moves it on. The game's sprite name cannot be told from the code: "clock" is a plain one.
	// Its frames come from its image, which the stand-in does not read, so until they are set it has none and stays.
	{
		registerSprite(new AnimatedTexture("clock"));
	}

	public TextureAtlasSprite getAtlasSprite(String name) {
		return this.sprites.get(name);
	}

	public TextureAtlasSprite getAtlasSprite(Object key) {
		return this.sprites.get(key);
	}

	public void registerSprite(TextureAtlasSprite sprite) {
		this.sprites.put(sprite.getName(), sprite);
	}

	/** There is no GL to ask for the largest texture, so the sheet has no size limit. */
	public void loadTexture() {
		TextureStitcher stitcher = new TextureStitcher(Integer.MAX_VALUE, Integer.MAX_VALUE, true, 0, 0);
		for (TextureAtlasSprite sprite : this.sprites.values()) {
			stitcher.addSprite(sprite);
		}
		stitcher.stitch();
		stitcher.getStitchedSprites();
	}

	public void tick() {
		for (TextureAtlasSprite sprite : this.sprites.values()) {
			if (sprite instanceof TextureFX) {
				((TextureFX) sprite).tick();
			}
		}
	}
}
