// Stand-in for the store of block models by block state.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BlockModelProvider {
	// The texture atlas the models' sprites come from.
	private final TextureMap textureMap;

	public BlockModelProvider(TextureMap textureMap) {
		this.textureMap = textureMap;
	}

	public TextureMap getTextureMap() {
		return this.textureMap;
	}

	private final Map<BlockState, BakedModel> models = new HashMap<BlockState, BakedModel>();

	public void putModel(BlockState state, BakedModel model) {
		this.models.put(state, model);
	}

	/** The model for the block state, or null when none is stored. */
	public BakedModel getBlock(BlockState state) {
		return this.models.get(state);
	}
}
