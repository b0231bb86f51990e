// Stand-in for the builder that puts a sprite over a model (for block breaking); it keeps both and hands back the model unchanged.
package unnamed;

public class ModelBuilder {
	private final BakedModel model;
	private final TextureSprite sprite;

	public ModelBuilder(BakedModel model, TextureSprite sprite) {
		this.model = model;
		this.sprite = sprite;
	}

	public BakedModel getModel() {
		return this.model;
	}
}
